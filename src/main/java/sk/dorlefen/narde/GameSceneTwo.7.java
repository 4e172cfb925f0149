package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;

/*
    игра вдвоем
 */

public class GameSceneTwo implements Screen {

    private Stage stageGame;
    long hodKubikOdinDvPat, hodKubikDvaDvPat, bolsijKubik, mensijKubik, hodKubikBolsij, hodKubikMensij;
    int kubikOdin, kubikDva, kudaChoditViborIgroka, naKotoromKvadrateFiska, skolkoFisekNaKvadrate, kudaChoditViborIgrokaNomerKvBelProverkaSest, proverkaDlaKusaSest, kudaChoditViborIgrokaDlaProverSest, chejChod, kvadratKusOdinDva, kvadratyKolChod, proverka;
    boolean zanatyLiKvadratyPoDoroge, mozetChoditVikid;
    boolean mozetStavitSestoj, proverkaSest, soundOff;
    int scetFisekSest;
    float sceneWidth, sceneHeight, kvadratWidth, kvadratHeight, visotaDlaChodaFiski, tempKvadratPosX, posFiskaX, posFiskaY, distance;
    int kakojkus;
    int VIBORCERN, skolKvadratovOstalosDlaChodakus, fiskaColorVibor;
    Fiska fiskaDlaChoda, fiskaDlaHodaNazad, fiskaBel, fiskaCern;
    ArrayList<Fiska> arrayFiski;
    boolean estNadpisNelzaSestFisek, fiskaInAction, kus, vseSkinul;
    int skolkoFisekStoitVrad, storonaVibor;
    Menu knopkaRestart, knopkaExit;

    Vector2[] cp;
    Bezier bezier;

    HodWin hodWin;
    Sound soundWin;


    /**
     * Decides whether the black piece may land so as to form a block of six. It uses the
     * white-side numbering (naKotoromKvadrateFiskaDlaBel). On refusal it also sets
     * estNadpisNelzaSestFisek.
     */
    public void proverkaSestFisekCern() {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;
        if (!kus) {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            //*****если белые фишки уже в конце, ставить можно
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaBel = arrayFiski.get(a);
                // A white piece past square 18 means the block rule no longer applies, so placing
                // is allowed without counting.
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {// Если в конце
                    mozetStavitSestoj = true;
                    return;
                }
            }
            //*****счетчик вперед
            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    // The moving piece itself is excluded, so its current square does not count
                    // toward the run it is about to join.
                    if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                        //следующий квадрат после кудаходит
                        if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (kudaChoditViborIgrokaDlaProverSest + scetFisekSest)) {
                            skolkoFisekStoitVrad++;
                            scetFisekSest++;
                            proverkaSest = true;
                        }
                    }
                }
            }
            //*****счетчик назад
            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                        //предыдущий квадрат перед кудаходит
                        if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (kudaChoditViborIgrokaDlaProverSest - scetFisekSest)) {
                            skolkoFisekStoitVrad++;
                            scetFisekSest++;
                            proverkaSest = true;
                        }
                    }
                }
            }
            //*****конец
            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                estNadpisNelzaSestFisek = true;
            }
        }
        //*****
        else {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            //проверяем каждый квадрат по пути
            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;
            // Only scanned when the destination lies ahead of the mover; otherwise the method
            // returns with mozetStavitSestoj still true from the start.
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                // Steps through every intermediate square in strides of kakojkus, up to and
                // including the destination. Example: from 3 to 9 with kakojkus 3 this checks 6
                // and then 9.
                while (proverkaDlaKusaSest < (kudaChoditViborIgrokaDlaProverSest + kakojkus)) {
                    // Reset for each checked square, since the count of adjacent black pieces is
                    // per square, not cumulative.
                    skolkoFisekStoitVrad = 0;
                    //*****если белые фишки дальше кудаходит, ставить можно
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        // Any white piece beyond the destination lifts the six-in-a-row ban for
                        // the whole path, so the method returns at once.
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > kudaChoditViborIgrokaDlaProverSest) {// Если в конце
                            mozetStavitSestoj = true;
                            return;
                        }
                    }
                    //*****счетчик вперед
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCern = arrayFiski.get(a);
                            if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                                //следующий квадрат после проверяемого
                                if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (proverkaDlaKusaSest + scetFisekSest)) {
                                    skolkoFisekStoitVrad++;
                                    scetFisekSest++;
                                    proverkaSest = true;
                                }
                            }
                        }
                    }
                    //*****счетчик назад
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCern = arrayFiski.get(a);
                            if (tempFiskaCern.cernie && tempFiskaCern != fiskaDlaChoda) {
                                //предыдущий квадрат перед проверяемым
                                if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == (proverkaDlaKusaSest - scetFisekSest)) {
                                    skolkoFisekStoitVrad++;
                                    scetFisekSest++;
                                    proverkaSest = true;
                                }
                            }
                        }
                    }
                    //*****конец
                    if (skolkoFisekStoitVrad >= 5) {
                        mozetStavitSestoj = false;
                        estNadpisNelzaSestFisek = true;
                        return;
                    }
                    proverkaDlaKusaSest = proverkaDlaKusaSest + kakojkus;
                }
            }
        }
    }

    /**
     * Animates bearing a piece off to the stack at square 25. The square is written before the
     * animation, so checks made during the flight already see the piece as off.
     */
    void moveFiskuCernVikid() {// Moves out fishka
        if (fiskaColorVibor == 2) {
            fiskaDlaHodaNazad.fiskaBel();
        } else {
            fiskaDlaHodaNazad.fiskaCern();
        }
        //*****
        if (kus) {
            prozracnostKusCern();
        }
        //*****экшон и так далее полет фишки
        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        vseSkinul = true;
        //*****счетчик кучи
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaCern = arrayFiski.get(a);
            // Counts pieces already at 25 so the new one is stacked on top of them. The index
            // ignores colour.
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 25) {
                skolkoFisekNaKvadrate++;
            }
        }
        //*****
        if (storonaVibor == 2) {
            tempKvadratPosX = sceneWidth - kvadratWidth;
        } else {
            tempKvadratPosX = 0;
        }
        //*****
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        //*****
        if (tempKvadratPosX == 0) {
            // Stack height shrinks by 1/15 of the usable column per piece already off, downward
            // from the top on the left side and upward from the bottom on the right.
            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
        } else {
            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
        }
        //*****
        distance = tempKvadratPosX - posFiskaX;
        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
        fiskaDlaChoda.vIgre = false;
        //*****
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 25;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 0;
        //*****
        cp = new Vector2[3];                                                                        //поинты
        cp[0] = new Vector2(posFiskaX, posFiskaY);
        // The middle control point at kvadratHeight lifts the arc above the board halfway along
        // the horizontal travel.
        cp[1] = new Vector2(posFiskaX + distance / 2, kvadratHeight);
        cp[2] = new Vector2(tempKvadratPosX, visotaDlaChodaFiski);
        bezier.set(cp);
        final MoveAlongAction moveAction = MoveAlongAction.obtain(bezier, 0.8f);
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                // Runs only after the 0.8 s move ends. vseSkinul stays true only if no black piece
                // is still below 25.
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern < 25) {// Если еще не все вышли
                        vseSkinul = false;
                    }
                }
                // Cleared before the turn logic so that a following move can start its own
                // animation.
                fiskaInAction = false;
                if (vseSkinul) {// Если все вышли
                    hodWin.setPosition(kvadratWidth * 4 - kvadratWidth * 2, sceneHeight / 2 - kvadratWidth * 2);
                    if (fiskaColorVibor == 2) {
                        hodWin.winBel();
                    } else {
                        hodWin.winCern();
                    }
                    stageGame.addActor(hodWin);
                    stageGame.addActor(knopkaRestart);
                    stageGame.addActor(knopkaExit);
                    stageGame.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
                        public void run() {
                            showAd();
                        }
                    })));
                    if (!soundOff) {
                        soundWin.play();
                    }
                }
                else {// Продолжаем игру
                    if (!kus) {
                        // Both dice zeroed means both were used, so the roll passes to the
                        // opponent.
                        if (kubikOdin+kubikDva == 0) {// Отдаем бросок
                            brosokBel();
                        }
                        else {// Продолжаем бросать
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid) {// Можно продолжить ходить
                                chejChod = VIBORCERN;// Set "Your" move
                            }
                            else {// Нельзя продолжить ходить
                                brosokBel();// Отдаем бросок
                            }
                        }
                    }
                    else {// Был кусь
                        if (skolKvadratovOstalosDlaChodakus <= 0) {// Если больше не на что ходить
                            brosokBel();
                        }
                        else {// Есть еще куда ходить
                            proverkaMogutHoditVikidCern();
                            if (mozetChoditVikid) {// Можно продолжить ходить
                                chejChod = VIBORCERN;// Set "Your" move
                            }
                            else {// Нельзя продолжить ходить
                                brosokBel();// Отдаем бросок
                            }
                        }
                    }
                }
                return true;
            }
        };
        fiskaDlaChoda.addAction(Actions.sequence(moveAction, completeAction));
    }

    /**
     * Handles a black move in the bearing-off phase. Each used die gets greyed and set to 0, and
     * any die still unused keeps the turn with VIBORCERN.
     */
    public void hodCernVikid() {
        // Square from which an exact die roll carries a piece off. Example: a die of 4 gives
        // square 21.
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
        kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
        // On equal dice, kubikOdin counts as the larger.
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        }
        else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        fiskaDlaChoda.mozetPojtiNaBolsij = true;
        fiskaDlaChoda.mozetPojtiNaMensij = true;
        //*****
        //если черное и в игре
        if (fiskaDlaChoda.cernie && fiskaDlaChoda.vIgre) {
            //если нет куся
            if (!kus) {
                //если фишка не стоит ровно на расстоянии кубика от выхода
                if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern != hodKubikOdinDvPat && fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern != hodKubikDvaDvPat) {
                    //хоткубикмеш = кубикменьш + квадратменьш
                    hodKubikMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik;
                    //если хоткубикменш > 25
                    if (hodKubikMensij > 25) {
                        //кватратменше = квадратменьшее
                        long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                            if (tempFiskaCernDlaProvEstLiVise.cernie) {
                                // Any black piece on a lower square blocks the overshoot. Pieces
                                // already off sit at 25, which is never lower.
                                if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                    fiskaDlaChoda.mozetPojtiNaMensij = false;
                                }
                            }
                        }
                        if (fiskaDlaChoda.mozetPojtiNaMensij) {
                            mozetChoditVikid = true;
                            // Both dice are zeroed when they are equal, so a double spends both at
                            // once here.
                            if (kubikOdin == mensijKubik) {
                                prozracnostKubikOdinCern();
                                kubikOdin = 0;
                            }
                            if (kubikDva == mensijKubik) {
                                prozracnostKubikDvaCern();
                                kubikDva = 0;
                            }
                            moveFiskuCernVikid();
                        } else {
                            chejChod = VIBORCERN;
                        }
                    }
                    //*****
                    else {
                        // Only reached when the smaller die lands at or before 25; if the larger
                        // also stays within 25, nothing happens and chejChod is left untouched.
                        hodKubikBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik;
                        if (hodKubikBolsij > 25) {
                                long kvadratFiskiBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                                for (int a = 0; a < arrayFiski.size(); a++) {
                                    Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                                    if (tempFiskaCernDlaProvEstLiVise.cernie) {
                                        if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
                                            fiskaDlaChoda.mozetPojtiNaBolsij = false;
                                        }
                                    }
                                }
                                if (fiskaDlaChoda.mozetPojtiNaBolsij) {
                                    mozetChoditVikid = true;
                                    if (kubikOdin == bolsijKubik) {
                                        prozracnostKubikOdinCern();
                                        kubikOdin = 0;
                                    }
                                    if (kubikDva == bolsijKubik) {
                                        prozracnostKubikDvaCern();
                                        kubikDva = 0;
                                    }
                                    moveFiskuCernVikid();
                                } else {
                                    chejChod = VIBORCERN;
                                }
                            }

                    }
                }
//*****
                else {
//*****
                    if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                        prozracnostKubikOdinCern();
                        kubikOdin = 0;
                    }
                    //*****
                    if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        prozracnostKubikDvaCern();
                        kubikDva = 0;
                    }
                    moveFiskuCernVikid();
                }
            }
            //*****
            else {
                //если фишка стоит ровно на расстоянии кубика от выхода
                if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                    // Only when both exact targets coincide does the remaining count drop. A
                    // single exact match in the kus branch leaves skolKvadratovOstalosDlaChodakus
                    // unchanged.
                    if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                    }
                    moveFiskuCernVikid();
                    if (skolKvadratovOstalosDlaChodakus <= 0) {
                        brosokBel();
                    }
                }
                //*****
                else {
                    //хоткубикмен = квадрат фишки + кубик
                    hodKubikMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                    //если хоткубикмен > 25 -  если перепрыгиваем конец доски
                    if (hodKubikMensij > 25) {
                        //проверяем, есть ли черные фишки позади
                        //кватратменше = квадрат где стоит фишка
                        long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                        //счетчик фишек чек на массиве
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                            //если она черная
                            if (tempFiskaCernDlaProvEstLiVise.cernie) {
                                //если ее квадрат меньше квадрата где стоит фишка
                                if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                    //то не можем пойти на меньшую
                                    fiskaDlaChoda.mozetPojtiNaMensij = false;
                                }
                            }
                        }
                        if (fiskaDlaChoda.mozetPojtiNaMensij) {
                            // Overshooting off the board uses up one kakojkus-sized step of the
                            // remaining total.
                            skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                            moveFiskuCernVikid();
                            if (skolKvadratovOstalosDlaChodakus <= 0) {
                                brosokBel();
                            }
                        } else {
                            chejChod = VIBORCERN;
                        }
                    }
                    //*****
                    else {
                        //если ход кратен кусу (не больше четырех)
                        if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2 || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {
                            //если осталось достаточно квадратов для хода
                            if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                                //проверяем, заняты ли белыми квадраты по дороге
                                zanatyLiKvadratyPoDoroge = false;
                                // Checks every landing square along the way, including the
                                // destination, using black numbering. Any white piece there blocks
                                // the whole move.
                                proverka = naKotoromKvadrateFiska + kakojkus;
                                while (proverka < kudaChoditViborIgroka + kakojkus) {
                                    for (int a = 0; a < arrayFiski.size(); a++) {
                                        Fiska tempFiskaBel = arrayFiski.get(a);
                                        if (tempFiskaBel.belie) {
                                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                                zanatyLiKvadratyPoDoroge = true;
                                            }
                                        }
                                    }
                                    proverka = proverka + kakojkus;
                                }
                                //если мы можем пойти
                                if (zanatyLiKvadratyPoDoroge == false) {
                                    skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
                                    // Calls the ordinary move rather than the bear-off one,
                                    // because this target is still on the board.
                                    moveFiskuCern();
                                    // The roll passes once the total squares for this throw are
                                    // used up; otherwise black keeps moving.
                                    if (skolKvadratovOstalosDlaChodakus <= 0) {
                                        //то отдаем бросок
                                        brosokBel();
                                    }

                                }
                                //если нельзя продолжить игру
                                else {
                                    chejChod = VIBORCERN;
                                }
                            }
                            //*****
                            else {
                                chejChod = VIBORCERN;
                            }
                        }
                        //*****
                        else {
                            chejChod = VIBORCERN;
                        }
                    }
                }
            }
        }
    }
}
