package sk.dorlefen.narde;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

public class GameSceneTwo implements Screen {
    int ostalosHodovkus;
    private Stage stageGame;
    float kvadratWidth;
    int kubikOdin;
    int kubikDva;
    int storonaVibor;
    int kakojkus;
    boolean kus;
    boolean poselFiskojDlaHodaNazad;

    int naKotoromKvadrateFiska;
    boolean vzalSGolovi;
    String nameOfactor;
    boolean touchKvadrat;

    int verhFiskaZPosition;
    boolean moznoVibratFisku;

    boolean proverkaSest;


    int proverka;
    boolean mozetStavitSestoj;
    int kudaChoditViborIgrokaNomerKvBelProverkaSest;
    int scetFisekSest;
    int proverkaDlaKusaSest;
    int kudaChoditViborIgrokaDlaProverSest;
    float sceneHeight;
    boolean kvadratZanatKonec;
    boolean kvadratZanatkubikOdin;
    boolean kvadratZanatkubikDva;
    int kvadratKubikOdinDva;

    int kvadratKusOdinDva;
    int kvadratyKolChod;
    boolean zanatyLiKvadratyPoDoroge;


    boolean estNadpisNelzaSestFisek;
    int kvadratkubikOdin;
    int kvadratkubikDva;

    int skolkoFisekStoitVrad;

    Fiska fiskaDlaChoda;
    VidPodskazka fiskaVid;
    ArrayList<VidPodskazka> arrayvVidPodskazka;
    ArrayList<Fiska> arrayFiski;
    ArrayList<Kvadrat> arrayKvadraty;
    Kvadrat tempKvadrat;
    int skolKvadratovOstalosDlaChodakus;
    int kudaChoditViborIgroka;

    int kvadratKubikDvaproverka;
    int kvadratKubikOdinProverka;
    int kvadratKubikOdinDvaProverka;
    boolean vseFiskiDomaBel;
    int chejChod;
    int CHODBEL;
    int VIBORBEL;

    public void hodBel() {
        touchKvadrat = false;
        //Убираем все подсказки ходов

        while (arrayvVidPodskazka.size() > 0) {
            for (int a = 0; a < arrayvVidPodskazka.size(); a++) {
                fiskaVid = arrayvVidPodskazka.get(a);
                fiskaVid.remove();
                arrayvVidPodskazka.remove(a);
            }


        }


        //скрипт отработки направления хода

        for (int i = 0; i < arrayKvadraty.size(); i++) {
            tempKvadrat = arrayKvadraty.get(i);
            if (nameOfactor.equals(tempKvadrat.getName())) {
                        // The named square only starts a bear-off move when chejChod is 7 and
                        // every white piece is home. Otherwise it is handled like any other target
                        // square.
                        if (tempKvadrat.getName().equals("kvadratNiz14") && chejChod == 7 && vseFiskiDomaBel) {
                            hodBelVikid();
                        } else {
                            //Если выбрали другой квадрат
                            kudaChoditViborIgroka = tempKvadrat.nomerKvadratBel;
                            // This copy is the target that proverkaSestFisekBel reads, so it must
                            // be set before that call.
                            kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;


                            //Как может ходить игрок, с учетом занятости квадратов

                            kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
                            // This is the number of squares the chosen move covers, for example 14
                            // - 9 = 5. It is negative when the target lies behind the piece.
                            kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;

                            //Проверяем, не получится ли шесть белых фишек подряд
                            proverkaSestFisekBel();

                            //Если ходит не куб

                            if (!kus) {
                                if (mozetStavitSestoj) {


                                    // A normal move must use exactly one die or both together.
                                    // With dice 3 and 5 the allowed distances are 3, 5 and 8.
                                    if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva || kvadratyKolChod == kubikOdin + kubikDva) {

                                        //Проверка на зануглость клеток

                                        proverkaKvadrataNaZanatostDlaBelich();

                                        // A target at or behind the current square is rejected,
                                        // and the state goes back to choosing a piece.
                                        if (kudaChoditViborIgroka > naKotoromKvadrateFiska) {

                                            // The combined move lands after passing through one of
                                            // the single-die squares. It is refused only when both
                                            // of those squares are held by black. It uses up both
                                            // dice at once.
                                            if (kudaChoditViborIgroka == kvadratKubikOdinDva) {
                                                if (!kvadratZanatKonec) {

                                                    if (kvadratZanatkubikOdin && kvadratZanatkubikDva) {
                                                        chejChod = VIBORBEL;
                                                    } else {
                                                        kubikOdin = 0;
                                                        kubikDva = 0;
                                                        prozracnostKubikOdinBel();
                                                        prozracnostKubikDvaBel();

                                                        moveFiskuBel();
                                                    }
                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            }


                                            // A die that is already zero has been spent. Without
                                            // the != 0 check the same die could be played twice.
                                            if (kudaChoditViborIgroka == kvadratkubikOdin && kubikOdin != 0) {
                                                if (!kvadratZanatkubikOdin) {
                                                    prozracnostKubikOdinBel();
                                                    kubikOdin = 0;
                                                    moveFiskuBel();
                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            }
                                            // The order differs from the first-die branch, but the
                                            // result is the same: the piece moves and the second
                                            // die is spent.
                                            if (kudaChoditViborIgroka == kvadratkubikDva && kubikDva != 0) {
                                                if (!kvadratZanatkubikDva) {
                                                    moveFiskuBel();
                                                    prozracnostKubikDvaBel();
                                                    kubikDva = 0;
                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            }
                                        } else {
                                            chejChod = VIBORBEL;
                                        }
                                    } else {

                                        chejChod = VIBORBEL;

                                    }
                                } else {

                                    chejChod = VIBORBEL;

                                }
                            }


                            //Если ходит куб


                            if (kus) {
                                if (mozetStavitSestoj) {


                                    //если куб может сходить на такое количество ходов и выше выпало на кубике


                                    if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2 || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {

                                        // skolKvadratovOstalosDlaChodakus is what is left of the
                                        // double for this turn. A distance larger than that is
                                        // refused.
                                        if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {


                                            //Проверка на зануглость клеток по дороге

                                            zanatyLiKvadratyPoDoroge = false;
                                            proverka = naKotoromKvadrateFiska + kakojkus;
                                            // Each landing point from the first step up to and
                                            // including the target is checked. From 3 with
                                            // kakojkus = 2 to target 9, the checked squares are 5,
                                            // 7 and 9.
                                            while (proverka < kudaChoditViborIgroka + kakojkus) {
                                                for (int a = 0; a < arrayFiski.size(); a++) {
                                                    Fiska tempFiskaCern = arrayFiski.get(a);
                                                    if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {

                                                        zanatyLiKvadratyPoDoroge = true;
                                                    }
                                                }
                                                proverka = proverka + kakojkus;
                                            }



                                            //Проверяем не занят ли конечный квадрат

                                            if (!zanatyLiKvadratyPoDoroge) {
                                                //проверяем не ходим ли мы назад

                                                if (kudaChoditViborIgroka > fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel) {

                                                    // The used distance is subtracted from the double's
                                                    // remaining total, so later moves this turn get
                                                    // smaller limits.
                                                    skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;

                                                    moveFiskuBel();

                                                } else {
                                                    chejChod = VIBORBEL;
                                                }
                                            } else {
                                                chejChod = VIBORBEL;

                                            }
                                        } else {
                                            chejChod = VIBORBEL;
                                        }

                                    } else {
                                        chejChod = VIBORBEL;
                                    }
                                } else {
                                    chejChod = VIBORBEL;
                                }
                            }
                        }
                    }
            }

    }


    /**
     * This sets mozetStavitSestoj to false when the move would build a run of six white pieces in
     * a row. With a double, every landing point along the way is tested.
     */
    public void proverkaSestFisekBel() {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad=0;
        if (!kus) {


            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;


            //Если есть черная фишка дальше 18-го квадрата, ограничения на шестояк нет
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                // A black piece past square 18 (counted from black's side) lifts the six-in-a-row
                // limit. The method returns with the move allowed.
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18) {
                    mozetStavitSestoj = true;
                    return;
                }
            }


            //Считаем сколько белых фишек стоит подряд после выбранного квадрата



            proverkaSest = true;
            // The count starts at the neighbour one square after the target. It keeps going while
            // each next square holds a white piece other than the one being moved.
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    // The moving piece is left out so that its starting square is not counted as
                    // part of the run.
                    if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest + scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }

            }


            //Считаем сколько белых фишек стоит подряд перед выбранным квадратом


            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest - scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }

            }

            // Five neighbours plus the arriving piece make six. For example, a target of 10 with
            // white on 7, 8, 9, 11 and 12 gives five, so the move is blocked and the warning flag
            // is raised.
            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                estNadpisNelzaSestFisek = true;

            }


        } else {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            // The first landing point of a double. Each later point lies kakojkus further on.
            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                while (proverkaDlaKusaSest < kudaChoditViborIgrokaDlaProverSest + kakojkus) {
                    // The count is reset for each landing point, so runs at different points are
                    // never added together.
                    skolkoFisekStoitVrad = 0;

                    //Если есть белая фишка дальше выбранного квадрата, ограничения на шестояк нет
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        // Any white piece beyond the target lifts the limit for the whole move.
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > kudaChoditViborIgrokaDlaProverSest) {
                            mozetStavitSestoj = true;
                            return;
                        }

                    }

                    //Считаем сколько белых фишек стоит подряд после проверяемого квадрата

                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaBel = arrayFiski.get(a);
                            if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest + scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }

                    }



                    //Считаем сколько белых фишек стоит подряд перед проверяемым квадратом

                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            Fiska tempFiskaBel = arrayFiski.get(a);
                            if (tempFiskaBel.belie && tempFiskaBel != fiskaDlaChoda && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest - scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }

                    }
                    if (skolkoFisekStoitVrad >= 5) {
                        mozetStavitSestoj = false;
                        estNadpisNelzaSestFisek = true;
                        // The first blocked landing point stops the check. Later points are not
                        // tested.
                        return;
                    }

                    proverkaDlaKusaSest = proverkaDlaKusaSest + kakojkus;
                }
            }
        }
    }



    /**
     * This fills the die targets from naKotoromKvadrateFiska and marks which of them hold a black
     * piece. hodBel and podskazkaBel read these fields right after calling it.
     */
    public void proverkaKvadrataNaZanatostDlaBelich() {
        kvadratkubikOdin = naKotoromKvadrateFiska + kubikOdin;
        kvadratkubikDva = naKotoromKvadrateFiska + kubikDva;
        kvadratKubikOdinDva = naKotoromKvadrateFiska + kubikOdin + kubikDva;
        kvadratZanatKonec = false;
        kvadratZanatkubikOdin = false;
        kvadratZanatkubikDva = false;
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaCern = arrayFiski.get(a);
            if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kvadratKubikOdinDva) {
                kvadratZanatKonec = true;
            }
            if (tempFiskaCern.cernie && kvadratkubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                kvadratZanatkubikOdin = true;
            }
            if (tempFiskaCern.cernie && kvadratkubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                kvadratZanatkubikDva = true;
            }
        }
    }

    /**
     * This places a hint marker on each square the selected piece may reach, using the same die
     * and blocking rules as hodBel.
     */
    public void podskazkaBel() {


        kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikOdin;
        kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDva;
        kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDva + kubikOdin;

        //для куба

        if (kus) {

            // This is the furthest square the remaining double can reach from the piece.
            ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + skolKvadratovOstalosDlaChodakus;

            proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;

            while (proverka <= ostalosHodovkus) {


                for (int a = 0; a < arrayKvadraty.size(); a++) {

                    tempKvadrat = arrayKvadraty.get(a);

                    if (tempKvadrat.nomerKvadratBel == proverka) {

                        //Проверяем занят ли квадрат
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaCern = arrayFiski.get(i);
                            if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {
                                // A black piece on any landing point ends all hint placement.
                                // Squares further on pass through it, so they cannot be reached.
                                return;
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();

                        fiskaVid.setZIndex(501);

                        // Squares below 13 lie on one edge of the board and the rest on the other.
                        // storonaVibor == 2 swaps which edge is the top and which is the bottom.
                        if (proverka < 13) {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            }
                        } else {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);


                            }

                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);

                    }
                }
                proverka = proverka + kakojkus;
            }


        } else {//Если ходим не кубом

            proverkaKvadrataNaZanatostDlaBelich();
            //Ставим подсказки


            for (int a = 0; a < arrayKvadraty.size(); a++) {
                tempKvadrat = arrayKvadraty.get(a);
                // When a die is zero, its target equals the piece's own square. The != check keeps
                // a hint from appearing under the piece itself.
                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinProverka && !kvadratZanatkubikOdin && tempKvadrat.nomerKvadratBel != fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel) {
                    VidPodskazka fiskaVid = new VidPodskazka();

                    fiskaVid.setZIndex(501);

                    if (tempKvadrat.nomerKvadratBel < 13) {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        }
                    } else {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);


                        }

                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);

                }

                if (tempKvadrat.nomerKvadratBel == kvadratKubikDvaproverka && !kvadratZanatkubikDva && tempKvadrat.nomerKvadratBel != fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel) {
                    VidPodskazka fiskaVid = new VidPodskazka();

                    fiskaVid.setZIndex(501);

                    if (tempKvadrat.nomerKvadratBel < 13) {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        }
                    } else {
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);


                        }

                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);


                }
                // No separate sum hint is shown when the sum square equals a single-die square,
                // which happens when one die is already spent.
                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinDvaProverka && !kvadratZanatKonec && tempKvadrat.nomerKvadratBel != fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel && tempKvadrat.nomerKvadratBel != kvadratKubikOdinProverka && tempKvadrat.nomerKvadratBel != kvadratKubikDvaproverka) {

                    // The sum move needs at least one free intermediate square, the same rule
                    // hodBel applies.
                    if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {

                        VidPodskazka fiskaVid = new VidPodskazka();

                        fiskaVid.setZIndex(501);

                        if (tempKvadrat.nomerKvadratBel < 13) {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            }
                        } else {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);


                            }

                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);


                    }
                }
            }
        }
    }


    public void vibiraemFiskuBel() {

        // This clears the highlight left by the previous selection before a new piece is chosen.
        if (fiskaVid != null) {
            fiskaVid.remove();
        }
        // This clears the six-in-a-row warning so that it only reflects the next move.
        estNadpisNelzaSestFisek=false;
        verhFiskaZPosition = 0;
        moznoVibratFisku = true;
        for (int i = 0; i < arrayKvadraty.size(); i++) {
            Kvadrat tempKvadrat = arrayKvadraty.get(i);
            if (nameOfactor.equals(tempKvadrat.getName())) {

                //Находим какие квадраты выбирать нельзя


                switch (tempKvadrat.nomerKvadratBel) {

                    case 1:
                        // Square 1 cannot be picked again once vzalSGolovi is set.
                        if (vzalSGolovi) {
                            moznoVibratFisku = false;
                        }
                        break;
                    default:
                        moznoVibratFisku = true;
                }
                if (moznoVibratFisku) {
                    //Находим самую вехнюю фишку на квадрате
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        if (tempFiskaBel.belie) {
                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) {
                                if (tempFiskaBel.zPosition > verhFiskaZPosition) {
                                    verhFiskaZPosition = tempFiskaBel.zPosition;

                                }
                            }
                        }
                    }

                    //Теперь ей ходим. Только если она еще не дошла до дому. Иначе ничего не делаем
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        // Pieces with vIgre false are skipped, so they cannot be selected even if
                        // their z-position matched.
                        if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) {
                                if (tempFiskaBel.zPosition == verhFiskaZPosition) {

                                    fiskaDlaChoda = tempFiskaBel;
                                    naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel;
                                    // When all pieces are home, bear-off hints are shown instead
                                    // of the normal move hints.
                                    if (vseFiskiDomaBel){
                                        podskazkaBelVikid();
                                    } else {
                                        podskazkaBel();
                                    }
                                    // The state switches to making a move. hodBel sets it back to
                                    // VIBORBEL whenever a chosen target is refused.
                                    chejChod = CHODBEL;
                                    poselFiskojDlaHodaNazad = false;


                                    VidPodskazka fiskaVid = new VidPodskazka();

                                    fiskaVid.setPosition(fiskaDlaChoda.getX(), fiskaDlaChoda.getY());
                                    fiskaVid.fiskaVid();
                                    fiskaVid.setZIndex(501);
                                    stageGame.addActor(fiskaVid);
                                    arrayvVidPodskazka.add(fiskaVid);

                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
