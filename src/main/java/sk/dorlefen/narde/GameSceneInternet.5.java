package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;

public class GameSceneInternet implements Screen
{

    final MyGame game;

    Preferences prefs = Gdx.app.getPreferences("MyData");
    int pobedS;
    int marsS, koksS, domMarsS, projgrisS, scoreS;
    String nameS;
    boolean showTextStatistikaS;
    private Stage stageGame;

    float distance;

    Bezier bezier;
    Vector2[] cp;
    Menu knopkaRestart, knopkaExit;
    private float elapsedTime;

    float sceneWidth, sceneHeight;

    int scoreKonec = 30;

    Fiska fiskaDlaHodaNazad;
    Fiska fiskaDlaChoda;
    Fiska fiskaDlaBroskaAndWin;
    Fiska fiskaBel, fiskaCern;
    ArrayList<Fiska> arrayFiski;
    boolean fiskaInAction;
    float kvadratWidth, kvadratHeight;
    int skolkoFisekNaKvadrate;
    boolean vseSkinul;

    boolean estNadpisNelzaSestFisek;
    boolean showTextPobeda;
    int fiskaColorVibor, doskaColorVibor;
    TestClient testClient;
    String id;

    int BROSOKBEL, VIBORBEL, VIBORCERN, CHODBEL;
    int chejChod;
    int storonaVibor;
    int kakojkus;
    int skolKvadratovOstalosDlaChodaKus;
    Kubik kubikOdinSprite, kubikDvaSprite, kusOdinSprite, kusDvaSprite;

    float tempKvadratPosX, visotaDlaChodaFiski, posFiskaX, posFiskaY;
    boolean konecIgri;
    boolean kus;
    boolean mozetChoditVikid;
    int timeOnlineBack;
    long time;
    boolean timeOut;
    boolean sopernikNajden;
    boolean soundOff;
    RamkaTime ramkaTimeCern;
    HodWin hodWin;
    Sound soundWin;
    int pobed;
    Animation animationKubik;
    boolean animRozigrisKubikOdin, animRozigrisKubikDva, animBrosokKubikovCern, animBrosokKubikovBel;
    boolean projgrisShowText;
    boolean sendPobeda;
    int recconectinCount;

    static boolean poteralSopernik;
    static boolean poteralSvaz;
    static boolean sopernikSbezal;
    static int kubikDva;
    static int kubikOdin;


    public void sozdaemText()
    {
        switch (doskaColorVibor)
        {
            case 1:
                game.fontStat.setColor(Color.BLACK);
            case 2:
                game.fontStat.setColor(Color.WHITE);
                break;
            case 3:
                game.fontStat.setColor(Color.BLACK);
            case 4:
                game.fontStat.setColor(Color.BLACK);
                break;
            case 5:
                game.fontStat.setColor(Color.WHITE);
                break;
            case 6:
                game.fontStat.setColor(Color.BLACK);
            case 7:
                game.fontStat.setColor(Color.BLACK);
                break;
            default:
                break;
        }
    }


    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stageGame.act();
        stageGame.draw();

        // This block runs once every 2 seconds, so every counter in it counts 2-second ticks. For
        // example, timeOnlineBack = 40 gives 80 seconds, and recconectinCount = 5 spaces retries
        // 10 seconds apart.
        if (TimeUtils.timeSinceNanos(time) > 2000000000) //каждые 2 секунды выполняем событие
        {
            if (timeOnlineBack> 0)
            {
                if (sopernikNajden)
                {
                    timeOnlineBack--;
                    recconectinCount--;
                    ramka();
                    // msgNextHod is sent only when both dice are 0, the link is up, and the timer
                    // has fallen below 30. After a reset to 40, that means at least 11 ticks,
                    // about 22 seconds, have passed. Resetting recconectinCount to 5 afterwards
                    // limits repeats to one every 5 ticks.
                    if ((chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod==CHODBEL ) && kubikOdin==0 && kubikDva==0 && !poteralSvaz && timeOnlineBack<30 && recconectinCount<=0)
                    {
                        recconectinCount = 5;
                        Packet msgNextHod = new Packet();
                        msgNextHod.setPacketName("msgNextHod");
                        msgNextHod.setText("msgNextHod");
                        sendTCP(msgNextHod);
                    }
                    // Reconnection is tried only while the game is still running. The same 5-tick
                    // spacing applies. The msgRecconect packet is sent even if reconnect threw,
                    // because the IOException is only printed.
                    if (poteralSvaz && recconectinCount <=0 && !konecIgri)
                    {
                        recconectinCount = 5;
                        try
                        {
                            testClient.client.reconnect(3000);
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        Packet msgRecconect = new Packet();
                        msgRecconect.setPacketName("msgRecconect");
                        msgRecconect.setText("msgRecconect");
                        msgRecconect.setID(id);
                        sendTCP(msgRecconect);

                    }
                }
                // When the timer runs out, the outcome depends on chejChod. In the BROSOKBEL,
                // VIBORBEL and CHODBEL states, or when poteralSopernik is set, the game ends with
                // sopernikSbezal. In every other state the local player has timed out: the
                // loss-of-link flags and the statistics text are cleared, and konecIgri is left
                // unchanged.
                if (timeOnlineBack<=0 && !konecIgri)
                {
                    if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL || poteralSopernik)
                    {
                        sopernikSbezal = true;
                        konecIgri();
                    } else {
                        timeOut = true;
                        poteralSvaz = false;
                        poteralSopernik = false;
                        showTextStatistikaS = false;
                    }
                }
            }

            // The tick start is reset only after the 2 seconds have elapsed, so ticks do not pile
            // up when a frame is slow.
            time = TimeUtils.nanoTime();
        }

        game.batch.begin();

        if(showTextStatistikaS==true)
        {
            game.fontStat.draw(game.batch, "имя " + nameS + "\n" + "побед " + pobedS + "\n" + "марсы " + marsS + "\n" + "коксы " + koksS
                    + "\n" + "дом.марсы " + domMarsS
                    + "\n" + "поражений " + projgrisS
                    + "\n" + "рейтинг " + scoreS, sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 3, 1, 1, false);
        }

        if (sopernikSbezal)
        {
            game.fontStat.draw(game.batch, "Победа +" + scoreKonec + "! Соперник сбежал!", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 2.5f, 1, 1, false);
        }

        if(showTextPobeda)
        {
            game.fontStat.draw(game.batch,"Победа! +"+scoreKonec,sceneWidth/2, sceneHeight/2+kvadratWidth*2.5f,1,1,false);
        }

        if(poteralSvaz && !konecIgri)
        {
            game.fontStat.draw(game.batch, "Связь потеряна!", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 2.5f, 1, 1, false);
            game.fontStat.draw(game.batch, "Восстанавливаем соеденение...", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 1.5f, 1, 1, false);
        }

        if (poteralSopernik && !konecIgri)
        {
            game.fontStat.draw(game.batch, "Соперник потерял связь!", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 2.5f, 1, 1, false);
            game.fontStat.draw(game.batch, "Восстанавливаем..", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 1.5f, 1, 1, false);
        }
        
        if (projgrisShowText)
        {
            game.fontStat.draw(game.batch,"Поражение -"+scoreKonec,sceneWidth/2, sceneHeight/2+kvadratWidth*2.5f,1,1,false);
        }
        
        if(timeOut && !konecIgri && !poteralSopernik)
        {
            game.fontStat.draw(game.batch, "Ваше время вышло", sceneWidth / 2, sceneHeight / 2 + kvadratWidth * 1.5f, 1, 1, false);
        }
        
        if(!sopernikNajden)
        {
            // elapsedTime is one clock shared by every dice animation. Each active flag adds the
            // frame delta again, so with two flags on, the frames advance twice as fast.
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), sceneWidth / 2 - kvadratWidth, sceneHeight / 2 - kvadratWidth, kvadratWidth * 2, kvadratWidth * 2);
            game.fontStat.draw(game.batch, String.format("Ищем соперника..."), sceneWidth / 2, sceneHeight / 2 - kvadratWidth * 1.5f, 1, 1, false);
        }
        
        if(estNadpisNelzaSestFisek)
        {
            game.font.draw(game.batch, "Нельза закрыть 6 фишек", sceneWidth / 2, sceneHeight / 2, 1, 1, false);
        }

        if (animRozigrisKubikOdin)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
        }
        
        if (animRozigrisKubikDva)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }
        
        if (animBrosokKubikovCern)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }

        if (animBrosokKubikovBel)
        {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }


        game.batch.end();
    }

    public void prozracnostKubikOdinCern()
    {
            kubikOdinSprite.getColor().a = 0.5f;
    }
    public void prozracnostKubikDvaCern()
    {
            kubikDvaSprite.getColor().a = 0.5f;
    }
    public void prozracnostKusCern()
    {

        // This uses integer division and rounds down. For example, 8 squares left with kakojkus 4
        // gives 2, which dims kubikOdinSprite and kubikDvaSprite and leaves both kus sprites
        // opaque. A kakojkus of 0 throws ArithmeticException.
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=3)
        {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=2)
        {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=1)
        {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=0)
        {
            kusDvaSprite.getColor().a = 0.5f;
        }


    }
    public void prozracnostKusBel()
    {

        // This uses the same thresholds as prozracnostKusCern: the lower the quotient, the more of
        // the four sprites are dimmed. At 0 or below, all four are dimmed.
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=3)
        {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=2)
        {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=1)
        {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if((skolKvadratovOstalosDlaChodaKus / kakojkus)<=0)
        {
            kusDvaSprite.getColor().a = 0.5f;
        }

    }
    public void prozracnostKubikOdinBel()
    {
        if (kubikOdinSprite!=null)
        {
            kubikOdinSprite.getColor().a = 0.5f;
        }
    }
    public void prozracnostKubikDvaBel()
    {
        if (kubikDvaSprite!=null) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
    }


    /**
     * This throws the moving piece off the board. It notifies the opponent, restarts the 80-second
     * turn timer, animates the piece onto the off-board stack, and then either ends the game or
     * decides whose move it is.
     */
    void moveFiskuCernVikid ()
    {
        Packet msgVikid = new Packet();
        msgVikid.setPacketName("msgVikid");
        msgVikid.setTextVikid("vikid");
        msgVikid.setNaKotoromKvadrateFiskaVikid(fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
        // The packet goes out before the animation starts, so the opponent learns of the move
        // without waiting for the local animation.
        sendTCP(msgVikid);
        timeOnlineBack = 40;
        ramkaTimeCern.ramkaTimeOdin();

        if (fiskaColorVibor == 2)
        {
            fiskaDlaHodaNazad.fiskaBel();
        } else {
            fiskaDlaHodaNazad.fiskaCern();
        }
        if (kus)
        {
            prozracnostKusCern();
        }

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        vseSkinul = true;

        // Pieces already off the board carry square 100. Their count sets how high the new piece
        // lands on the stack.
        for (int a = 0; a < arrayFiski.size(); a++) //считаем фишки, уже выкинутые с доски
        {
            Fiska tempFiskaCern = arrayFiski.get(a);
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 100)
            {
                skolkoFisekNaKvadrate += 1;
            }
        }
        // The off-board stack sits at the right edge when storonaVibor is 2 and at x = 0
        // otherwise.
        if (storonaVibor == 2)
        {
            tempKvadratPosX = sceneWidth - (kvadratWidth);
        } else {
            tempKvadratPosX = 0;
        }

        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        // Each stacked piece shifts the landing height by (kvadratHeight - kvadratWidth -
        // kvadratWidth/4)/15. The stack at x = 0 grows downward from the top, and the other stack
        // grows upward from the bottom.
        if (tempKvadratPosX == 0)
        {
            visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4))/15)*(skolkoFisekNaKvadrate);
        } else {
            visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4))/15)*(skolkoFisekNaKvadrate);
        }

        distance = (tempKvadratPosX - posFiskaX); //рассчитываем дистанцию где надо лежать фишке
        fiskaInAction = true;
        // Without the raised z-index, the piece would be drawn under other pieces during the
        // flight.
        fiskaDlaChoda.setZIndex(300); //меняем проритет отрисовки для фишки что ходит
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
        fiskaDlaChoda.vIgre = false;
        // The piece is marked as off the board before the animation, so the completion check below
        // already counts it as off.
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 100;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 0;

        cp = new Vector2[3];
        cp[0] = new Vector2(posFiskaX, posFiskaY);
        // The middle control point lies halfway along x at kvadratHeight, which makes the piece
        // arc upward between its start and its slot.
        cp[1] = new Vector2(posFiskaX + distance / 2, kvadratHeight);
        cp[2] = new Vector2(tempKvadratPosX, visotaDlaChodaFiski);
        bezier.set(cp);

            MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.5f);


        // This runs once, after the flight ends. Returning true tells the action sequence that it
        // has finished.
        Action completeAction = new Action() { //после завершения проверяем конец игры или передаём ход
            @Override
            public boolean act(float delta) {
                // vseSkinul was set to true before the animation. Any cernie piece still on a
                // square below 25 clears it, so the game is won only when none remain.
                for (int a = 0; a < arrayFiski.size(); a++)
                {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern<25)
                    {
                        vseSkinul = false;
                    }
                }
                fiskaInAction = false;
                // The konecIgri check stops the win handling from running a second time if another
                // path has already ended the game.
                if (vseSkinul && !konecIgri)
                {
                    konecIgri = true;
                    showTextPobeda = true;
                    proverkaKonecIgriKoksMars();

                        // msgKonec is sent only while sendPobeda is false, so a victory is not
                        // reported twice.
                        if (!sendPobeda) {
                            Packet msgStatistika = new Packet();
                            msgStatistika.setPacketName("msgKonec");
                            msgStatistika.setID(id);
                            msgStatistika.setText("pobedI");
                            sendTCP(msgStatistika);
                        }
                    pobed+=1;
                    // The win count is written to the "MyData" preferences and flushed at once, so
                    // it survives the app closing.
                    prefs.putInteger("pobedI",pobed);
                    prefs.flush();
                    if (testClient !=null)
                    {

                    }

                    hodWin.setPosition(kvadratWidth*4-kvadratWidth*1.5f,sceneHeight/2-kvadratWidth*1.5f);
                    hodWin.winKubok();
                    hodWin.setName("kubokWin");

                    fiskaDlaBroskaAndWin.setPosition(kvadratWidth*4-kvadratWidth*2,sceneHeight/2-kvadratWidth*2);
                    if(fiskaColorVibor==2)
                    {
                        fiskaDlaBroskaAndWin.fiskaBel();
                    }else{
                        fiskaDlaBroskaAndWin.fiskaCern();
                    }
                    fiskaDlaBroskaAndWin.setSize(kvadratWidth*4,kvadratWidth*4);
                    stageGame.addActor(fiskaDlaBroskaAndWin);

                    stageGame.addActor(hodWin);
                    stageGame.addActor(knopkaRestart);
                    stageGame.addActor(knopkaExit);
                    // The ad is shown 2 seconds after the win, once the cup and buttons are
                    // already on the stage.
                    stageGame.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            showAd();
                        }
                    })));
                    if (!soundOff)
                    {
                        soundWin.play();
                    }
                } else {
                    // Without kus, the turn continues only while dice values remain. With kus, it
                    // continues while skolKvadratovOstalosDlaChodaKus is above 0. In both cases,
                    // if no further piece can be thrown off, the turn passes through
                    // waitSendNextHodCern.
                    if (!kus)
                    { //если не играем на кусках
                        if (kubikOdin + kubikDva == 0)
                        {
                            waitSendNextHodCern();
                        } else {
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid)
                            {
                                chejChod = VIBORCERN;
                            } else {
                                waitSendNextHodCern();
                            }
                        }
                    } else {
                        if (skolKvadratovOstalosDlaChodaKus<=0)
                        {
                            waitSendNextHodCern();
                        } else {
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid)
                            {
                                chejChod = VIBORCERN;
                            } else {
                                waitSendNextHodCern();
                            }
                        }
                    }
                }
                return true;
            }
        };

            // The completion step runs only after action1 finishes, so the end-of-game check sees
            // the piece's final square.
            fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));

    }

}
