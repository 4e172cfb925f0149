package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import java.util.ArrayList;

public class GameSceneInternet implements Screen {    

    int naKotoromKvadrateFiska;
    boolean kus;
    Kvadrat tempKvadrat;
    boolean touchKvadrat;
    int proverka, proverkaDlaKusaSest, kakojkus, chejChod;
    boolean proverkaSest, mozetStavitSestoj, estNadpisNelzaSestFisek;
    int skolkoFisekStoitVrad, scetFisekSest, kudaChoditViborIgrokaDlaProverSest,
            kudaChoditViborIgrokaNomerKvBelProverkaSest;
    int kvadratKubikOdinDva, kvadratkubikOdin, kvadratkubikDva, skolKvadratovOstalosDlaChodaKus;
    boolean kvadratZanatKonec, kvadratZanatkubikOdin, kvadratZanatkubikDva;
    int kvadratKusOdinDva;
    boolean vseFiskiDomaCern;
    static int kubikOdin, kubikDva;
    boolean zanatyLiKvadratyPoDoroge, sendPobeda;
    int VIBORCERN, kudaChoditViborIgroka,
            mars, koks, domMars,kvadratyKolChod;
    String nameOfactor;
    ArrayList<Fiska> arrayFiski;
    ArrayList<Kvadrat> arrayKvadraty;
    ArrayList<VidPodskazka> arrayvVidPodskazka;
    VidPodskazka fiskaVid;
    long hodKubikBolsij;
    long mensijKubik;
    long bolsijKubik;
    long hodKubikMensij;
    long hodKubikOdinDvPat;
    long hodKubikDvaDvPat;
    long hodKubikOdinDvaDvPat;
    String id;

    Fiska fiskaDlaChoda;
    boolean mozetChoditVikid;

    Preferences prefs = Gdx.app.getPreferences("MyData");

    /**
     * Decides whether placing the selected black piece would form a blocking run of six. Sets
     * mozetStavitSestoj, and sets estNadpisNelzaSestFisek when refused; uses white-side square
     * numbers for all comparisons.
     */
    public void proverkaSestFisekCern() {
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;
        if (kus == false) {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;

            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                // Any white piece beyond square 18 lifts the block, so the run counting is skipped
                // and placement stays allowed.
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {
                    mozetStavitSestoj = true;
                    return;
                }
            }

            proverkaSest = true;
            scetFisekSest = 1;
            // Walks outward from the target square one step at a time, counting black pieces on
            // consecutive squares above it; the walk stops at the first gap, so only an unbroken
            // run is counted.
            while (proverkaSest) {
                proverkaSest = false;
                for (int i = 0; i < arrayFiski.size(); i++) {
                    Fiska tempFiskaCern = arrayFiski.get(i);
                    if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                            && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest + scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }

                }
            }


            proverkaSest = true;
            scetFisekSest = 1;
            // Same walk downward from the target square; together with the upward walk it gives
            // the run length on both sides, excluding the moving piece itself because
            // fiskaDlaChoda is skipped.
            while (proverkaSest) {
                proverkaSest = false;
                for (int i = 0; i < arrayFiski.size(); i++) {
                    Fiska tempFiskaCern = arrayFiski.get(i);
                    if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                            && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kudaChoditViborIgrokaDlaProverSest - scetFisekSest) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }

                }
            }

            // A run of 5 neighbours plus the piece being placed makes six in a row; the move is
            // refused only when no white piece has passed square 18, since the earlier loop
            // returns early in that case.
            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                estNadpisNelzaSestFisek = true;
            }
        } else {
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;

            // With kus set, every intermediate landing square is checked, stepping by kakojkus,
            // e.g. from square 3 with kakojkus 2 to square 9: squares 5, 7 and 9.
            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;

            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                while (proverkaDlaKusaSest < kudaChoditViborIgrokaDlaProverSest + kakojkus) {

                    // Run count restarts for each intermediate square so counts from earlier steps
                    // do not accumulate.
                    skolkoFisekStoitVrad = 0;

                    for (int i = 0; i < arrayFiski.size(); i++) {
                        Fiska tempFiskaBel = arrayFiski.get(i);
                        // Here the lift condition is relative to the target square rather than the
                        // fixed square 18.
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel > kudaChoditViborIgrokaDlaProverSest) {
                            mozetStavitSestoj = true;
                            return;
                        }
                    }

                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaCern = arrayFiski.get(i);
                            if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                                    && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest + scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }

                        }
                    }


                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaCern = arrayFiski.get(i);
                            if (tempFiskaCern.cernie && (tempFiskaCern != fiskaDlaChoda)
                                    && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverkaDlaKusaSest - scetFisekSest) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }

                        }
                    }


                    // The first intermediate square that would complete six in a row rejects the
                    // whole move and returns immediately.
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
     * End-of-game scoring for a black win. Checks run from the strongest result down and each
     * return stops later checks, so only one statistic is recorded and sent per game.
     */
    public void proverkaKonecIgriKoksMars() {
        for (int i = 0; i < arrayFiski.size(); i++) {

            Fiska tempFiskaBel = arrayFiski.get(i);

            // A white piece still on squares 1 to 6 counts as koks; this must be tested before the
            // square-19 test, which would otherwise also match.
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 7) {
                koks++;
                prefs.putInteger("koksI", koks);
                prefs.flush();
                Packet msgStatistika = new Packet();
                msgStatistika.setPacketName("msgKonec");
                msgStatistika.setID(id);
                msgStatistika.setText("koksI");
                sendTCP(msgStatistika);
                sendPobeda = true;
                return;
            }
        }


        for (int i = 0; i < arrayFiski.size(); i++) {

            Fiska tempFiskaBel = arrayFiski.get(i);

            // A white piece below square 19 counts as mars.
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19) {
                mars++;
                prefs.putInteger("marsI", mars);
                prefs.flush();
                Packet msgStatistika = new Packet();
                msgStatistika.setPacketName("msgKonec");
                msgStatistika.setID(id);
                msgStatistika.setText("marsI");
                sendTCP(msgStatistika);
                sendPobeda = true;
                return;
            }
        }

        proverkaKonecIgriDomMars();
    }

    public void proverkaKonecIgriDomMars() {
        boolean domMarsDlaProverki = true;
        for (int i = 0; i < arrayFiski.size(); i++) {

            Fiska tempFiskaBel = arrayFiski.get(i);

            // Square 100 appears to be a value outside the board, so a white piece there also
            // prevents domMars.
            if (tempFiskaBel.belie && (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19
                    || tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 100)) {
                domMarsDlaProverki = false;
            }
        }

        if (domMarsDlaProverki) {
            domMars++;
            prefs.putInteger("domMarsI", domMars);
            prefs.flush();
            Packet msgStatistika = new Packet();
            msgStatistika.setPacketName("msgKonec");
            msgStatistika.setID(id);
            msgStatistika.setText("domMarsI");
            sendTCP(msgStatistika);
            sendPobeda = true;
            return;
        }
    }

    public void hodCernVikid() {
        Gdx.app.log("hodKubikOdinDvaDvPat2", "log");
        // Squares from which a die takes a black piece exactly off the board at 25, e.g. kubikOdin
        // 4 gives square 21.
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        hodKubikOdinDvaDvPat = 25 - (kubikOdin + kubikDva);

        kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
        kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;

        // On a tie both fields get the same value; later checks then clear every die equal to it.
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }

        Fiska tempFiskaCern = fiskaDlaChoda;

        tempFiskaCern.mozetPojtiNaBolsij = true;
        tempFiskaCern.mozetPojtiNaMensij = true;

        if (tempFiskaCern.cernie && tempFiskaCern.vIgre == true) {
            if (!kus) {
                // проверяем, пойдет ли фигура на выход
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                        || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat
                        || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {

                    // These checks are not exclusive: on doubles both dice match and both are
                    // cleared, and the combined check can also clear both.
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                        prozracnostKubikOdinCern();
                        kubikOdin = 0;
                    }
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        prozracnostKubikDvaCern();
                        kubikDva = 0;
                    }
                    // проверка на оба кубика разом
                    Gdx.app.log("hodKubikOdinDvaDvPat1", "log");
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {
                        Gdx.app.log("hodKubikOdinDvaDvPat2", "log");
                        prozracnostKubikOdinCern();
                        prozracnostKubikDvaCern();
                        kubikOdin = 0;
                        kubikDva = 0;
                    }
                    moveFiskuCernVikid();

                } else {
                    // проверка на ход бол или мен

                    hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + mensijKubik;

                    // Overshooting the exit with the smaller die is allowed only when no black
                    // piece sits behind this one, i.e. on a lower square.
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                        // проверям на наличие за собой фишки
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(j);
                            if (tempFiskaCernDlaProvEstLiVise.cernie
                                    && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                tempFiskaCern.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaCern.mozetPojtiNaMensij) {
                            mozetChoditVikid = true;
                            // Clears every die equal to the used value, so on doubles both dice
                            // are spent by one bearing-off move.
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
                    } else {
                        // проверка на ход бол

                        hodKubikBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern
                                + bolsijKubik;

                        // The larger die is tried only when the smaller one does not reach past
                        // 25.
                        if (hodKubikBolsij > 25) {
                            long kvadratFiskiBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                            // проверям на наличие за собой фишки
                            for (int j = 0; j < arrayFiski.size(); j++) {
                                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(j);
                                if (tempFiskaCernDlaProvEstLiVise.cernie
                                        && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
                                    tempFiskaCern.mozetPojtiNaBolsij = false;
                                }
                            }
                            if (tempFiskaCern.mozetPojtiNaBolsij) {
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
            } else {
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                        // Remaining squares are reduced only when both exact-exit targets match
                        // this square; otherwise the move is made without reducing the count.
                        skolKvadratovOstalosDlaChodaKus = skolKvadratovOstalosDlaChodaKus - kubikOdin;
                    }
                    moveFiskuCernVikid();
                } else {
                    // Проверяем на наличие фикшки за собой
                    hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(j);
                            if (tempFiskaCernDlaProvEstLiVise.cernie
                                    && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                                tempFiskaCern.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaCern.mozetPojtiNaMensij) {
                            skolKvadratovOstalosDlaChodaKus = skolKvadratovOstalosDlaChodaKus - kubikOdin;
                            moveFiskuCernVikid();

                        } else {
                            chejChod = VIBORCERN;
                        }
                    } else {
                        // In kus mode a move must be a whole multiple of kakojkus, up to four
                        // steps, and not exceed the squares still left for this turn.
                        if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2
                                || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {
                            if (skolKvadratovOstalosDlaChodaKus >= kvadratyKolChod) {
                                zanatyLiKvadratyPoDoroge = false;
                                proverka = naKotoromKvadrateFiska + kakojkus;
                                // The end bound includes the destination square itself, so a white
                                // piece on it also blocks the move.
                                while (proverka < kudaChoditViborIgroka + kakojkus) {

                                    for (int j = 0; j < arrayFiski.size(); j++) {
                                        Fiska tempFiskaBel = arrayFiski.get(j);
                                        if (tempFiskaBel.belie
                                                && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                            zanatyLiKvadratyPoDoroge = true;
                                        }
                                    }

                                    proverka += kakojkus;
                                }

                                if (zanatyLiKvadratyPoDoroge) {
                                    chejChod = VIBORCERN;
                                } else {
                                    skolKvadratovOstalosDlaChodaKus -= kvadratyKolChod;
                                    moveFiskuCernVikid();
                                }


                            } else {
                                chejChod = VIBORCERN;
                            }

                        } else {
                            chejChod = VIBORCERN;
                        }

                    }
                }
            }
        }
    }

    /**
     * Handles a touch on a square while a black piece is selected. Clears hints, then dispatches
     * to bearing off or a normal move; every rejected move sets chejChod back to VIBORCERN so the
     * player reselects.
     */
    public void hodCern() {

        touchKvadrat = false;

        // удаляем все подсказки
        for (int r = 0; r < arrayvVidPodskazka.size(); r = 0) {
            for (int o = 0; o < arrayvVidPodskazka.size(); o++) {
                fiskaVid = arrayvVidPodskazka.get(o);
                fiskaVid.remove();
                arrayvVidPodskazka.remove(o);
            }
        }

        for (int h = 0; h < arrayKvadraty.size(); h++) {
            tempKvadrat = arrayKvadraty.get(h);
            if (nameOfactor.equals(tempKvadrat.getName())) {
                // Bearing off is only taken when chejChod is 4 and all black pieces are home.
                if (tempKvadrat.getName().equals("kvadratVikid") && chejChod == 4 && vseFiskiDomaCern) {
                    kudaChoditViborIgroka = 25;
                    hodCernVikid();
                } else {
                    kudaChoditViborIgroka = tempKvadrat.nomerKvadratCern;
                    kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;
                    kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
                    kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
                    // Must run after kudaChoditViborIgrokaNomerKvBelProverkaSest is set, since the
                    // check reads it.
                    proverkaSestFisekCern();
                    if (kus == false) {
                        if (mozetStavitSestoj) {
                            if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva
                                    || kvadratyKolChod == kubikOdin + kubikDva) {
                                // Refreshes the target squares and occupancy flags that the die
                                // comparisons below depend on.
                                proverkaKvadrataNaZanatostDlaCernich();

                                if (kudaChoditViborIgroka > naKotoromKvadrateFiska) {
                                    // проверка на оба кубика разом
                                    if (kudaChoditViborIgroka == kvadratKubikOdinDva) {
                                        if (kvadratZanatKonec == false) {
                                            // The combined move needs at least one intermediate
                                            // square free, since one die is played first.
                                            if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {
                                                kubikOdin = 0;
                                                kubikDva = 0;
                                                prozracnostKubikOdinCern();
                                                prozracnostKubikDvaCern();
                                                moveFiskuCern();
                                            } else {
                                                chejChod = VIBORCERN;
                                            }
                                        } else {
                                            chejChod = VIBORCERN;
                                        }
                                    }
                                    // проверка для первого кубика
                                    if (kudaChoditViborIgroka == kvadratkubikOdin) {
                                        if (kubikOdin != 0) {
                                            if (kvadratZanatkubikOdin == false) {
                                                prozracnostKubikOdinCern();
                                                kubikOdin = 0;
                                                moveFiskuCern();
                                            } else {
                                                chejChod = VIBORCERN;
                                            }
                                        }
                                    }
                                    // для второго кубика
                                    if (kudaChoditViborIgroka == kvadratkubikDva) {
                                        if (kubikDva != 0) {
                                            if (kvadratZanatkubikDva == false) {
                                                // Here the piece moves before the die is cleared,
                                                // unlike the first-die branch.
                                                moveFiskuCern();
                                                prozracnostKubikDvaCern();
                                                kubikDva = 0;
                                            } else {
                                                chejChod = VIBORCERN;
                                            }
                                        }
                                    }
                                } else {
                                    chejChod = VIBORCERN;
                                }
                            } else {
                                chejChod = VIBORCERN;
                            }
                        } else {
                            // если нельзя ни одну фишку поставить в вад
                            estNadpisNelzaSestFisek = true;
                            chejChod = VIBORCERN;
                        }
                    }

                    if (kus == true) {
                        if (mozetStavitSestoj) {

                            if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2
                                    || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4) {
                                if (skolKvadratovOstalosDlaChodaKus >= kvadratyKolChod) {
                                    zanatyLiKvadratyPoDoroge = false;
                                    proverka = naKotoromKvadrateFiska + kakojkus;
                                    while (proverka < kudaChoditViborIgroka + kakojkus) {
                                        for (int j = 0; j < arrayFiski.size(); j++) {
                                            Fiska tempFiskaBel = arrayFiski.get(j);
                                            if (tempFiskaBel.belie
                                                    && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                                zanatyLiKvadratyPoDoroge = true;
                                            }
                                        }

                                        proverka += kakojkus;
                                    }

                                    // Also requires moving forward relative to the piece's own
                                    // black square.
                                    if (zanatyLiKvadratyPoDoroge == false
                                            && kudaChoditViborIgroka > fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                                        skolKvadratovOstalosDlaChodaKus = skolKvadratovOstalosDlaChodaKus - kvadratyKolChod;
                                        moveFiskuCern();
                                    } else {
                                        chejChod = VIBORCERN;
                                    }


                                } else {
                                    chejChod = VIBORCERN;
                                }


                            } else {
                                chejChod = VIBORCERN;
                            }
                        } else {
                            chejChod = VIBORCERN;

                        }
                    }

                }
            }
        }
    }

    /**
     * Stores the target squares for each die and both together, and flags each as occupied when
     * any white piece stands there in black numbering.
     */
    public void proverkaKvadrataNaZanatostDlaCernich() {
        kvadratkubikOdin = naKotoromKvadrateFiska + kubikOdin;
        kvadratkubikDva = naKotoromKvadrateFiska + kubikDva;
        kvadratKubikOdinDva = naKotoromKvadrateFiska + kubikOdin + kubikDva;
        kvadratZanatKonec = false;
        kvadratZanatkubikOdin = false;
        kvadratZanatkubikDva = false;

        for (int r = 0; r < arrayFiski.size(); r++) {
            Fiska tempFiskaBel = arrayFiski.get(r);
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kvadratKubikOdinDva) {
                kvadratZanatKonec = true;
            }
            if (tempFiskaBel.belie && kvadratkubikOdin == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                kvadratZanatkubikOdin = true;
            }
            if (tempFiskaBel.belie && kvadratkubikDva == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                kvadratZanatkubikDva = true;
            }
        }
    }
}
