package sk.dorlefen.narde;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

public class GameSceneTel implements Screen {
    float kvadratWidth;
    long mensijKubik, bolsijKubik, hodKubikOdinDvPat, hodKubikDvaDvPat, hodKubikMensij, hodKubikBolsij;
    boolean kus, vseFiskiDomaCern, estNadpisNelzaSestFisek, poselFiskojDlaHodaNazad, vzalSGolovi, moznoVibratFisku, kvadratZanatkubikOdin, kvadratZanatkubikDva, kvadratZanatKonec;
    int kubikOdin, kvadratKubikDvaproverka, verhFiskaZPosition, kubikDva, kvadratKubikOdinProverka, CHODCERN, proverka, ostalosHodovkus, kakojkus, naKotoromKvadrateFiska, kvadratKubikOdinDvaProverka, storonaVibor, skolKvadratovOstalosDlaChodakus;
    String nameOfactor;
    int chejChod;

    int kvadratkubikOdin, kvadratkubikDva, kvadratKubikOdinDva;
    private Stage stageGame;
    ArrayList<Fiska> arrayFiski;
    ArrayList<VidPodskazka> arrayvVidPodskazka;
    ArrayList<Kvadrat> arrayKvadraty;
    Fiska fiskaDlaChoda;
    VidPodskazka fiskaVid;
    Kvadrat tempKvadrat;
    float sceneHeight, sceneWidth;

    //    ------------------metod------------------------------------
    public void proverkaKvadrataNaZanatostDlaCernich() {// Проверка, заняты ли белыми целевые квадраты
//        Zanatost kvadratov nomer i dva dostal
        kvadratkubikOdin = naKotoromKvadrateFiska + kubikOdin;// nomer kvadrata predpolagaemij hod kamnja
        kvadratkubikDva = naKotoromKvadrateFiska + kubikDva;// drugoj kubik
        kvadratKubikOdinDva = naKotoromKvadrateFiska + kubikOdin + kubikDva;
        // All three flags are reset on every call, so a result from an earlier piece or an earlier
        // roll never carries over.
        kvadratZanatKonec = false; // на границе
        kvadratZanatkubikOdin = false;//первый кубик занят
        kvadratZanatkubikDva = false; //второй кубик занят
        Fiska tempFiskaBel;
        // Only white pieces mark a square as taken here; a square that holds black pieces stays
        // free for a black move.
        for (int a = 0; a < arrayFiski.size(); a++) {// Proverka Kvadr nomer 1
            tempFiskaBel = arrayFiski.get(a); // Vzali odin procl
            // The two-dice target is checked for every piece, but only a white piece on it can set
            // the flag, so this test and the one below both depend on belie.
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kvadratKubikOdinDva) { // esli ona belaja i stoit na kvadrate hoda oboimi kubikami - KONEC zanat
                kvadratZanatKonec = true;

            }
            if (tempFiskaBel.belie) {//Esli ona Belaja//
                if (kvadratkubikOdin == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) { // zanat belaja fiska
                    kvadratZanatkubikOdin = true;
                }
                if (kvadratkubikDva == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                    kvadratZanatkubikDva = true;
                }
            }
        }

    }

    /**
     * Draws move hints for fiskaDlaChoda on the board. Each hint is added to the stage and also to
     * arrayvVidPodskazka, so everything shown here can later be found and removed through that
     * list.
     */
    public void podskazkaCern() {
        kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
        kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
        kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;
        // With kus set the piece may move several equal steps of kakojkus, up to
        // skolKvadratovOstalosDlaChodakus squares in all; otherwise only the single-die and
        // two-dice targets are offered.
        if (kus) {
            ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus;
            proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;
            // Steps go forward one kakojkus at a time, so with the piece on 3, kakojkus 2 and 6
            // squares left the squares tested are 5, 7 and 9.
            while (proverka <= ostalosHodovkus) {
                for (int a = 0; a < arrayKvadraty.size(); a++) {
                    tempKvadrat = arrayKvadraty.get(a);// vzali odin kvadrat
                    if (tempKvadrat.nomerKvadratCern == proverka) {// nashli kartu kotoraja Sootvetstvuet na kat
                        // Any white piece on the next step ends the whole method: the chain cannot
                        // jump over a blocked square, and no later hints are drawn.
                        for (int i = 0; i < arrayFiski.size(); i++) {//proveraem est li belaja fiska na etoj karte
                            Fiska tempFiskaBel;
                            tempFiskaBel = arrayFiski.get(i); // Vzali odin procl
                            if (tempFiskaBel.belie) {
                                if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) { //jest belaja fiska tut max hod vichislen konec
                                    return;
                                }
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);
                        // Squares 1 to 12 are on one row and 13 and up on the other; storonaVibor
                        // 2 swaps which row is on top, so the hint goes to the top edge
                        // (sceneHeight - kvadratWidth) or to y 0.
                        if (proverka < 13) {
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            }
                        } else if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }
                }
                // If kakojkus is 0 or negative, proverka never passes ostalosHodovkus and this
                // loop never ends.
                proverka = proverka + kakojkus;
            }
        } else {
            // Must run before the loop below, because the loop reads the three occupancy flags it
            // sets.
            proverkaKvadrataNaZanatostDlaCernich();
            for (int a = 0; a < arrayKvadraty.size(); a++) {
                tempKvadrat = arrayKvadraty.get(a);// vzali odin kvadrat
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka) { // esli on ravin plus prava
                    if (!kvadratZanatkubikOdin) {//esli ne zanat
                        // A die of 0 would give the piece's own square as the target; this test
                        // keeps a hint from being drawn under the piece itself.
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (tempKvadrat.nomerKvadratCern < 13) // Чтоб цвет пешек менял стороны
                                if (storonaVibor == 2) {
                                    fiskaVid.podskazkaVerch();
                                    fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                } else {
                                    fiskaVid.podskazkaNiz();
                                    fiskaVid.setPosition(tempKvadrat.getX(), 0);

                                }
                            else if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka) { // esli on ravin plus prava
                    if (!kvadratZanatkubikDva) {//esli ne zanat
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (tempKvadrat.nomerKvadratCern < 13) // Чтоб цвет пешек менял стороны
                                if (storonaVibor == 2) {
                                    fiskaVid.podskazkaVerch();
                                    fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                } else {
                                    fiskaVid.podskazkaNiz();
                                    fiskaVid.setPosition(tempKvadrat.getX(), 0);

                                }
                            else if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                // The two-dice target is shown only when it differs from the single-die targets,
                // so equal targets are not drawn twice.
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka) { // esli on ravin plus prava oba kostiku
                    if (!kvadratZanatKonec) {//esli NE zanat graniza
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            if (tempKvadrat.nomerKvadratCern != kvadratKubikOdinProverka) {// i nomer ne est odin ili dva level
                                if (tempKvadrat.nomerKvadratCern != kvadratKubikDvaproverka) {// i nomer ne est odin ili dva level
                                    // A two-dice move must pass through one of the single-die
                                    // squares, so at least one of them has to be free of white
                                    // pieces.
                                    if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {//esli ne zanat esli hotja by odna svobodna
                                        VidPodskazka fiskaVid = new VidPodskazka();
                                        fiskaVid.setZIndex(501);
                                        if (tempKvadrat.nomerKvadratCern < 13) // Чтоб цвет пешек менял стороны
                                            if (storonaVibor == 2) {
                                                fiskaVid.podskazkaVerch();
                                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                            } else {
                                                fiskaVid.podskazkaNiz();
                                                fiskaVid.setPosition(tempKvadrat.getX(), 0);

                                            }
                                        else if (storonaVibor == 2) {
                                            fiskaVid.podskazkaNiz();
                                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                                        } else {
                                            fiskaVid.podskazkaVerch();
                                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                        }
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

    /**
     * Handles a touch on the square named nameOfactor: it picks the top black piece there and
     * draws its hints plus a marker over the piece.
     */
    public void vibiraemFiskuCern() {
        // This reads the field fiskaVid; the hints made in this class use local variables of the
        // same name, so this removal only affects an object stored in the field elsewhere.
        if (fiskaVid != null) {
            fiskaVid.remove();
        }
        estNadpisNelzaSestFisek = false;//metka nelzja sest 6 fisek dlja odnogo kvadata?
        verhFiskaZPosition = 0;
        moznoVibratFisku = true;
        for (int i = 0; i < arrayKvadraty.size(); i++) {// Nashli kvadrat
            Kvadrat tempKvadrat = arrayKvadraty.get(i);
            if (nameOfactor.equals(tempKvadrat.getName())) {// ESLI nashli toch get(i) to sdelaj
                switch (tempKvadrat.nomerKvadratCern) {// Esli eto golova (kvadrat 1)
                    case 1:
                        // Square 1 is the head; once vzalSGolovi is set, no further piece can be
                        // taken from it.
                        if (vzalSGolovi) {//nelzja v golovi svoi fiski vtorogo ili bolje hoda
                            moznoVibratFisku = false;
                        }
                        break;
                    default:
                        moznoVibratFisku = true;
                        break;
                }

                if (moznoVibratFisku) {
                    // First pass finds the highest zPosition among black pieces on this square,
                    // whether or not they are in play; a square with no black pieces leaves it at
                    // 0.
                    for (int a = 0; a < arrayFiski.size(); a++) {// Посмотрели какие фишки стоят в этом квадрате нашли самое большое номер zPositionDlaCern
                        Fiska tempFiskaCern;
                        tempFiskaCern = arrayFiski.get(a);// Достали фишку
                        if (tempFiskaCern.cernie) { // cernaja fiska
                            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {//naxodim kakogo nomera fiska
                                if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                                    verhFiskaZPosition = tempFiskaCern.zPosition;
                                }
                            }
                        }
                    }
                    // Second pass picks the in-play black piece with that top zPosition. If the
                    // top piece is not in play, nothing is chosen for this square.
                    for (int a = 0; a < arrayFiski.size(); a++) {// Посмотрели какие фишки стоят в этом квадрате и ищет ту чья фишка zPosition в игре и самая большая zPositionDlaCern
                        Fiska tempFiskaCern;
                        tempFiskaCern = arrayFiski.get(a);// Достали фишку
                        if (tempFiskaCern.cernie) { // cernaja fiska
                            if (tempFiskaCern.vIgre) {// Esli ona v igre
                                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {//naxodim kakogo nomera fiska
                                    if (tempFiskaCern.zPosition == verhFiskaZPosition) { //fiska na vershine staka
                                        fiskaDlaChoda = tempFiskaCern;
                                        // naKotoromKvadrateFiska must be set before the hint call,
                                        // because proverkaKvadrataNaZanatostDlaCernich computes
                                        // its targets from this field.
                                        naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
                                        // Once every black piece is home, hints also include
                                        // bearing off.
                                        if (vseFiskiDomaCern) {
                                            podskazkaCernVikid();
                                        } else {
                                            podskazkaCern();
                                        }
                                        chejChod = CHODCERN;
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

    /**
     * Hint drawing for the phase where every black piece is home: bear-off hints come first, then
     * the ordinary move hints, drawn by the same rules as podskazkaCern.
     */
    public void podskazkaCernVikid() {
        kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
        kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
        kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;

        // On a double the two values are equal and both larger and smaller become that value.
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
//------------------- Start dlja expod
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                || fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
            VidPodskazka fiskaVid = new VidPodskazka();
            fiskaVid.setZIndex(501);
            if (storonaVibor == 2) {
                fiskaVid.podskazkaNiz();
                // The bear-off hint always sits at a board corner, not on a square: bottom right
                // when storonaVibor is 2, top left otherwise.
                fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
            } else {
                fiskaVid.podskazkaVerch();
                fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
            }
            stageGame.addActor(fiskaVid);
            arrayvVidPodskazka.add(fiskaVid);
        }
//------------------- stop dlja expod
//------------------- Start dlja mensij
        hodKubikMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik;

        fiskaDlaChoda.mozetPojtiNaMensij = true;// mozno Idti
        // Only a throw past 25 needs this test; an exact throw is already covered above.
        if (hodKubikMensij > 25) {
            long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
            Fiska tempFiskaCernDlaProvEstLiVise;
            for (int a = 0; a < arrayFiski.size(); a++) {
                tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                if (tempFiskaCernDlaProvEstLiVise.cernie) {
                    // A throw past 25 is allowed only if no black piece stands farther back. Black
                    // pieces off the board would also count here if their square number were below
                    // this one.
                    if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                        fiskaDlaChoda.mozetPojtiNaMensij = false;
                    }
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaMensij) {
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                if (storonaVibor == 2) {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                } else {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }
//------------------- stop dlja mensij
//------------------- Start dlja bolsij
        hodKubikBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik;

        fiskaDlaChoda.mozetPojtiNaBolsij = true;// mozno Idti
        // The same test as for the smaller die, repeated with the larger one.
        if (hodKubikBolsij > 25) {
            long kvadratFiskiBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
            Fiska tempFiskaCernDlaProvEstLiVise;
            for (int a = 0; a < arrayFiski.size(); a++) {
                tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                if (tempFiskaCernDlaProvEstLiVise.cernie) {
                    if (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
                        fiskaDlaChoda.mozetPojtiNaBolsij = false;
                    }
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaBolsij) {
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                if (storonaVibor == 2) {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                } else {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }
//------------------- stop dlja bolsij
        if (kus) {
            ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus;
            proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;
            while (proverka <= ostalosHodovkus) {
                for (int a = 0; a < arrayKvadraty.size(); a++) {
                    Kvadrat tempKvadrat = arrayKvadraty.get(a);// vzali odin kvadrat
                    if (tempKvadrat.nomerKvadratCern == proverka) {// nashli kartu kotoraja Sootvetstvuet na kat
                        Fiska tempFiskaBel;
                        for (int b = 0; b < arrayFiski.size(); b++) {
                            tempFiskaBel = arrayFiski.get(b); // Vzali odin procl
                            if (tempFiskaBel.belie) {// esli ona belaja
                                if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) { //jest belaja fiska tut max hod vichislen konec
                                    return;
                                }
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);
                        // Here the row choice depends only on storonaVibor, not on the square
                        // number, since all home squares are on one row.
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }
                }
                proverka = proverka + kakojkus;
            }
        } else {
            // The occupancy flags are set for this piece before the loop reads them.
            proverkaKvadrataNaZanatostDlaCernich();
            for (int a = 0; a < arrayKvadraty.size(); a++) {// vzali odin kvadrat
                Kvadrat tempKvadrat = arrayKvadraty.get(a);
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka) {
                    if (!kvadratZanatkubikOdin) {//esli ne zanat
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka) { // esli on ravin plus prava
                    if (!kvadratZanatkubikDva) {//esli ne zanat
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);
                            if (storonaVibor == 2) {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            } else {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);
                        }
                    }
                }

                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka) { // esli on ravin plus prava oba kostiku
                    if (!kvadratZanatKonec) {//esli NE zanat graniza
                        if (tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {// i nomer ne est toski togo gde fiska stoit
                            if (tempKvadrat.nomerKvadratCern != kvadratKubikOdinProverka) {// i nomer ne est odin ili dva level
                                if (tempKvadrat.nomerKvadratCern != kvadratKubikDvaproverka) {// i nomer ne est odin ili dva level
                                    if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {//esli ne zanat esli hotja by odna svobodna
                                        VidPodskazka fiskaVid = new VidPodskazka();
                                        fiskaVid.setZIndex(501);
                                        if (storonaVibor == 2) {
                                            fiskaVid.podskazkaNiz();
                                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                                        } else {
                                            fiskaVid.podskazkaVerch();
                                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                                        }
                                        stageGame.addActor(fiskaVid);
                                        arrayvVidPodskazka.add(fiskaVid);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A two-dice bear-off lands exactly on 25; it needs at least one single-die square
            // free of white pieces, as on the board.
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva == 25) {// Dlja oba kostiku
                if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {//esli ne zanat esli hotja by odna svobodna
                    VidPodskazka fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    if (storonaVibor == 2) {
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                    } else {
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                }
            }
        }
    }

    /**
     * Puts every black piece whose zPosition is 14 into play, so vibiraemFiskuCern can pick it as
     * the top piece; black pieces with any other zPosition are not changed.
     */
    public void vtorajaSGoloviCern() {
        Fiska tempFiskaCern;
        for (int a = 0; a < arrayFiski.size(); a++) {// vzali odnu fisku
            tempFiskaCern = arrayFiski.get(a);// Достали фишку
            if (tempFiskaCern.cernie) {
                if (tempFiskaCern.zPosition == 14) {
                    tempFiskaCern.vIgre = true;

                }
            }

        }
    }

}
