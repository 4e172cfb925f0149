package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.ArrayList;

public class GameSceneInternet implements Screen

{
    private Stage stageGame;
    float sceneHeight, sceneWidth, visotaDlaChodaFiski, distance;
    float kvadratWidth, kvadratHeight;
    Menu knopkaExit, knopkaRestart;
    int fiskaColorVibor, kudaChoditViborIgrokaDlaProverSest, kakojKus, timeOnlineBack;
    static int kubikOdin, kubikDva;
    int projgris, pobed, hodKubikOdin, hodKubikDva, hodKubikDvPat;
    int scetFisekSest, skolkoFisekStoitVrad, skolkoFisekNaKvadrate;
    int hodKubikBel, storonaVibor;

    boolean estKudaChodit, mozetHoditKubikOdin, mozetHoditKubikDva, konecIgri, proverkaSest, mozetStavitSestoj, showTextStatistikaS;
    boolean fiskaInAction, mozetChoditVikid, vseSkinul, vseFiskiDomaBel, vzalSGolovi, belPrvijChod;
    boolean projgrisShowText, soundOff;
    boolean kus;
    Fiska fiskaCern, fiskaBel, fiskaDlaChoda, fiskaDlaBroskaAndWin;
    String id;
    ArrayList<Fiska> arrayFiski;
    RamkaTime ramkaTimeBel;
    HodWin hodWin;
    TestClient testClient;
    long mensijKubik, bolsijKubik, hodKubikBolsij, hodKubikMensij;

    Preferences prefs = Gdx.app.getPreferences("MyData");      // Запоминаем, сохраняем счеты в телефоне

    Vector2[] cp;
    float posFiskaX, posFiskaY, tempKvadratPosX, tempKvadratPosY;
    Sound soundWin;
    Bezier bezier;

    public void proverkaMogutHoditVikidBel()
    {
        // Cleared at the start so each call works only from the current dice and positions.
        mozetChoditVikid = false;
        // This is the point a white piece must stand on to bear off exactly with hodKubikBel, so a
        // throw of 3 gives point 22.
        hodKubikDvPat = 25 - hodKubikBel;
        // The dice are sorted so the smaller one is always tried first; equal dice put the same
        // value in both.
        if (kubikOdin >= kubikDva)
        {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        }
        else
        {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }

        /////// Находим фиску Бел на клетке "хода выкинутое"
        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            // Every piece is reset here, so the check loop below can only find mozetHodit set if
            // something outside this method set it again after the reset.
            tempFiskaBel.mozetHodit = false;                                        // В самом начале отменить по умолчанию
            if (tempFiskaBel.belie)
            {
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat)     // Когда нашли выкинутое число
                {
                    fiskaDlaChoda = tempFiskaBel;
                }
            }
        }


        for (int a = 0; a < arrayFiski.size(); a++)                    // Главный цикл в поисках фисок Беля !!!!!
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.mozetHodit && tempFiskaBel.vIgre)
            {
                mozetChoditVikid = true;
            }
        }

        // В случае если вчет на меньший имеется :
        if (mozetChoditVikid == false && mensijKubik != 0)
        {
            for (int a = 0; a < arrayFiski.size(); a++)                    // Второй цикл уже идет на кубик мьеншый
            {
                Fiska tempFiskaBelDlaProvMens = arrayFiski.get(a);                    // его записали
                if (tempFiskaBelDlaProvMens.belie && tempFiskaBelDlaProvMens.vIgre)
                {
                    tempFiskaBelDlaProvMens.mozetPojtiNaMensij = true;               // его записали
                    hodKubikMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel + mensijKubik;                  // находим гдебум куб
                    // Above 25 the smaller die overshoots the board. For example, a piece on 22
                    // with a 5 gives 27, so it may bear off only if no white piece is behind it.
                    if (hodKubikMensij > 25)                    // Если меньший кубик уводит за пределы доски
                    {
                        long kvadratFiskiMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel;  // находити свой квар

                        for (int c = 0; c < arrayFiski.size(); c++)              // Новый цикл что б все фисы проверить
                        {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(c);                    // его записали
                            // Bearing off with a die larger than needed is allowed only from the
                            // rearmost white piece: any white piece on a lower point cancels this
                            // piece's permission.
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) // если за собой
                            {
                                tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                            }
                        }
                    }
                    else                                                            // ЕСЛI ХОД ОТКРЫТ
                    {
                        for (int b = 0; b < arrayFiski.size(); b++)                   // Еще один цикл что б все фиски проверить
                        {
                            Fiska tempFiskaCernKubikOdin = arrayFiski.get(b);
                            if (tempFiskaCernKubikOdin.cernie)                    // Если кстати фиска чер
                            {
                                // A target point holding any black piece blocks the smaller die,
                                // matching the blocking rule used for normal moves.
                                if (hodKubikMensij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel)   // узнаем вдруг выпало как одна из черных
                                {
                                    tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                                }
                            }
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaMensij && tempFiskaBel.vIgre)
                {
                    mozetChoditVikid = true;
                }
            }
        }

        // The larger die is checked only when neither the exact point nor the smaller die gave a
        // move. All white pieces are marked first and then cleared one by one.
        if (mozetChoditVikid == false && bolsijKubik != 0)                // В таком случае принудительно смотреть на БОЛЬШОЙ КУБИК!!
        {
            for (int a = 0; a < arrayFiski.size(); a++)                    // Второй Третий цикл уже идет на кубик Бальшый
            {
                Fiska tempFiskaBelDlaProvBols = arrayFiski.get(a);              // его записали
                if (tempFiskaBelDlaProvBols.belie && tempFiskaBelDlaProvBols.vIgre)
                {
                    tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                    // Above 25 the larger die carries the piece past the last point, so only the
                    // rearmost-piece rule applies and black pieces are not checked.
                    if (hodKubikBolsij > 25)
                    {
                        long kvadratFiskiBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel;
                        for (int f = 0; f < arrayFiski.size(); f++)
                        {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(f);
                            // Same rearmost-piece rule as for the smaller die: overshooting the
                            // board is allowed only when no white piece stands further back.
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij)
                            {
                                tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                    }
                    else
                    {
                        for (int b = 0; b < arrayFiski.size(); b++)
                        {
                            Fiska tempFiskaCernKubikOdin = arrayFiski.get(b);
                            if (tempFiskaCernKubikOdin.cernie)
                            {
                                // A white piece may not land on a point where any black piece
                                // stands; one black piece is enough to block it.
                                if (hodKubikBolsij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel)
                                {
                                    tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                                }
                            }
                        }
                    }
                }
            }

            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaBolsij && tempFiskaBel.vIgre)
                {
                    mozetChoditVikid = true;
                }
            }

        }
    }

    /**
     * Sets mozetHodit on each white piece in play that has at least one die landing on a point
     * free of black pieces and no further than 24. estKudaChodit becomes true if any such piece
     * exists.
     */
    public void proverkaBelMogutHodit()
    {
        estKudaChodit = false;
        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre)
            {
                hodKubikOdin = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                hodKubikDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;
                tempFiskaBel.mozetHodit = false;                                        // В самом начале отменить по умолчанию
                mozetHoditKubikOdin = true;
                mozetHoditKubikDva = true;

                for (int b = 0; b < arrayFiski.size(); b++)
                {
                    Fiska tempFiskaCern = arrayFiski.get(b);
                    if (tempFiskaCern.cernie && hodKubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) // узнаем, занята ли клетка черной фиской
                    {
                        mozetHoditKubikOdin = false;
                    }
                }
                // Points above 24 are off the board, so a normal move cannot land there; bearing
                // off is handled in proverkaMogutHoditVikidBel.
                if (hodKubikOdin > 24)
                {
                    mozetHoditKubikOdin = false;
                }

                for (int b = 0; b < arrayFiski.size(); b++)
                {
                    Fiska tempFiskaCern = arrayFiski.get(b);
                    if (tempFiskaCern.cernie && hodKubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) // узнаем, занята ли клетка черной фиской
                    {
                        mozetHoditKubikDva = false;

                    }
                }
                if (hodKubikDva > 24)
                {
                    mozetHoditKubikDva = false;
                }

                // One usable die is enough to mark the piece movable; which die is used is decided
                // elsewhere.
                if (mozetHoditKubikOdin == true || mozetHoditKubikDva == true)
                {
                    tempFiskaBel.mozetHodit = true;
                }
            }
        }

        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.mozetHodit)
            {
                estKudaChodit = true;
            }
        }
    }

    /**
     * Checks the rule that blocks six in a row: white may not fill
     * kudaChoditViborIgrokaDlaProverSest if that would make a wall with five or more white pieces
     * around it.
     */
    public void proverkaSestFisekBel()
    {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;

        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaCern = arrayFiski.get(a);
            // If any black piece stands past point 18 on black's counting, the wall is allowed
            // straight away and the counting below is skipped.
            if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18)    // если больше 18, то можно спокойно
            {
                mozetStavitSestoj = true;
                return;
            }
        }

        proverkaSest = true;
        scetFisekSest = 1;
        // Walks outward one point at a time and stops at the first point with no white piece. The
        // moving piece is left out so it is not counted on the square it is leaving.
        while (proverkaSest == true)
        {
            proverkaSest = false;
            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                // Several white pieces on one point can each match within one pass, so a stacked
                // point adds more than one to the count and shifts scetFisekSest.
                if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest + scetFisekSest)   // Фиски подряд после клетки хода
                {
                    skolkoFisekStoitVrad++;
                    scetFisekSest++;
                    proverkaSest = true;
                }
            }
        }

        proverkaSest = true;
        scetFisekSest = 1;
        while (proverkaSest == true)
        {
            proverkaSest = false;
            for (int a = 0; a < arrayFiski.size(); a++)
            {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest - scetFisekSest)   // Фиски подряд перед клеткой хода
                {
                    skolkoFisekStoitVrad++;
                    scetFisekSest++;
                    proverkaSest = true;
                }
            }
        }

        // Five neighbours plus the piece being placed would make six in a row.
        if (skolkoFisekStoitVrad >= 5)
        {
            mozetStavitSestoj = false;
        }
    }

    /**
     * Bears off fiskaDlaChoda. Point 100 on white's counting marks a piece that has left the
     * board, and vIgre is set to false so the move checks skip it.
     */
    public void moveFiskuBelVikid()
    {
        timeOnlineBack = 40;
        ramkaTimeBel.ramkaTimeOdin();

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        if (kus) prozracnostKusBel();
        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            // Counts pieces already borne off so the new one stacks above them in the tray.
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 100) skolkoFisekNaKvadrate++;
        }

        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;

        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 0;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 100;
        fiskaDlaChoda.vIgre = false;

        // Starts as true; the completion action sets it to false if any white piece is still under
        // 25.
        vseSkinul = true;
        if (storonaVibor == 2)
        {
            tempKvadratPosX = 0;
            tempKvadratPosY = kvadratWidth;
        }
        else
        {
            tempKvadratPosX = sceneWidth - kvadratWidth;
            tempKvadratPosY = 0;
        }
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        if (tempKvadratPosX == 0)
        {
            // The stack grows down from the top edge. Each piece moves by one fifteenth of the
            // square height left after its margins.
            visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }
        else
        {
            visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }

        distance = tempKvadratPosX - posFiskaX;

        // The middle control point is raised to kvadratHeight so the piece flies in an arc,
        // reaching the peak halfway across.
        cp = new Vector2[]{
                new Vector2(posFiskaX, posFiskaY),
                new Vector2(posFiskaX + (distance / 2), kvadratHeight),
                new Vector2(tempKvadratPosX, visotaDlaChodaFiski),
        };

        bezier.set(cp);
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);

        // После полета проверяем, все ли белые фиски выкинуты
        Action  completeAction = new Action()
        {
            // Runs only after the flight ends, so the board state and the win check see the final
            // position.
            public boolean act (float delta)
            {
                for (int a = 0; a < arrayFiski.size(); a++)
                {
                    Fiska tempFiskaBelTwo = arrayFiski.get(a);
                    if (tempFiskaBelTwo.belie && tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel < 25) vseSkinul = false;
                }
                fiskaInAction = false;
                poradokFiski();
                // konecIgri stops the win from being shown and counted twice if another completion
                // also finds every piece off.
                if (vseSkinul == true && konecIgri == false)
                {
                    konecIgri = true;
                    hodWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 1.5f), sceneHeight / 2 - (kvadratWidth * 1.5f));
                    hodWin.winKubok();
                    hodWin.setName("kubokWin");
                    fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 2f), sceneHeight / 2 - (kvadratWidth * 2f));
                    // The trophy piece takes the player's own colour here, the opposite of
                    // konecIgri() below.
                    if (fiskaColorVibor == 2)
                        fiskaDlaBroskaAndWin.fiskaCern();
                    else
                        fiskaDlaBroskaAndWin.fiskaBel();
                    fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);

                    stageGame.addActor(fiskaDlaBroskaAndWin);
                    stageGame.addActor(hodWin);
                    stageGame.addActor(knopkaRestart);
                    stageGame.addActor(knopkaExit);

                    stageGame.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
            showAd();
                        }
                    })));

                    // The counter is saved on the device before it is sent, so it is kept even if
                    // the send fails.
                    projgris++;
                    prefs.putInteger("projgrisI",projgris);
                    prefs.flush();

                    Packet msgStatistika = new Packet();
                    msgStatistika.setPacketName("msgKonec");
                    msgStatistika.setID(id);
                    msgStatistika.setText("projgrisI");
                    sendTCP(msgStatistika);
                    projgrisShowText = true;

                    if (testClient != null)
                    {
                    }

                    if (soundOff == false)
                        soundWin.play();
                }
                return true;
            }
        };

        fiskaDlaChoda.addAction(Actions.sequence(action1,completeAction));
    }

    /**
     * Ends the game with a win for the player, at most once, because the konecIgri flag blocks any
     * later call.
     */
    public void konecIgri()
    {
        if (konecIgri == false)
        {
            konecIgri = true;
            showTextStatistikaS = false;
            pobed++;
            prefs.putInteger("pobedI",pobed);
            prefs.flush();

            Packet msgStatistika = new Packet();
            msgStatistika.setPacketName("msgKonec");
            msgStatistika.setID(id);
            msgStatistika.setText("pobedI");
            sendTCP(msgStatistika);

            if (testClient != null)
            {
            }


            hodWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 1.5f), sceneHeight / 2 - (kvadratWidth * 1.5f));
            hodWin.winKubok();
            hodWin.setName("kubokWin");
            fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - (kvadratWidth * 2f), sceneHeight / 2 - (kvadratWidth * 2f));
            // The trophy piece is shown in the colour opposite to fiskaColorVibor.
            if (fiskaColorVibor == 2)
                fiskaDlaBroskaAndWin.fiskaBel();
            else
                fiskaDlaBroskaAndWin.fiskaCern();
            fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);

            stageGame.addActor(fiskaDlaBroskaAndWin);
            stageGame.addActor(hodWin);
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);

            stageGame.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable()
            {
                @Override
                public void run()
                {
                    showAd();    // Показываем рекламу
                }
            })));

            if (soundOff == false)
                soundWin.play();
        }
    }

    /**
     * Moves fiskaDlaChoda onto tempKvadrat. The piece's point numbers are changed before the
     * animation, so checks run during the flight already see the new square.
     */
    public void moveFiskuBel(final Kvadrat tempKvadrat)
    {
        timeOnlineBack = 40;
        ramkaTimeBel.ramkaTimeOdin();

        skolkoFisekNaKvadrate = 0;                          // Считаем сколько фисок на этом квадрате
        visotaDlaChodaFiski = 0;
        // On white's first move, with kus set and a double of 6, 4 or 3, vzalSGolovi is cleared so
        // a second piece can leave the starting point.
        if (belPrvijChod == true && kus == true && (kakojKus == 6 || kakojKus == 4 || kakojKus == 3))
        {
            vzalSGolovi = false;
            belPrvijChod = false;
        }
        belPrvijChod = false;

        for (int a = 0; a < arrayFiski.size(); a++)
        {
            Fiska tempFiskaBel = arrayFiski.get(a);
            // This count runs before the piece's point is updated, so the moving piece is not
            // counted and stacks on top at skolkoFisekNaKvadrate + 1.
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) skolkoFisekNaKvadrate++;
        }

        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;

        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;
        tempKvadratPosX = tempKvadrat.getX();
        tempKvadratPosY = tempKvadrat.getY();
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();

        if (vseFiskiDomaBel == false) vseFiskiDomaProverkaBelij();                // Проверка какие фиски где стоят

        // Which board half is drawn at the top depends on storonaVibor, so the stacking direction
        // for points below 13 and 13 or above switches with it.
        if (storonaVibor == 2)
        {
            if (tempKvadrat.nomerKvadratBel < 13)
                visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
            else
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }
        else
        {
            if (tempKvadrat.nomerKvadratBel < 13)
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
            else
                visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth - (kvadratWidth / 4f)) / 15) * skolkoFisekNaKvadrate);
        }

        distance = tempKvadratPosX - posFiskaX;


        cp = new Vector2[]{
                new Vector2(posFiskaX, posFiskaY),
                new Vector2(posFiskaX + (distance / 2), kvadratHeight),
                new Vector2(tempKvadratPosX, visotaDlaChodaFiski),
        };

        bezier.set(cp);
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);

        Action  completeAction = new Action()
        {
            public boolean act (float delta)
            {
                // fiskaInAction stays true for the whole flight and is cleared only here, after
                // the piece has landed.
                fiskaInAction = false;
                poradokFiski();
                return true;
            }
        };

        fiskaDlaChoda.addAction(Actions.sequence(action1,completeAction));
    }
}
