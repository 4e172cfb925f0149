package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;

public class GameSceneTel implements Screen {
    ArrayList<Fiska> arrayFiski;
    boolean mozetStavitSestoj;
    boolean estFiskiViseVikidBel;

    int kvadratDlaProverkiDvuhFisekBel;
    boolean kvadratSopernikaZanatCernimiBel;
    int kudaChoditViborIgrokaDlaProverSest;
    int kvadratFiskiBolsijDvPat;
    int verhFiskaZPosition;
    int kvadratDlaHodaBel;
    int hodKubikBel;
    Fiska fiskaDlaChoda;
    boolean vibralFiskuDlaHodaBel;
    boolean nasliKvadratSdvuaBel;
    boolean vseFiskiDomaBel;
    int kubikOdin;
    int kubikDva;
    int kubikDlaHodaBel;
    private Stage stageGame;
    boolean kus;
    int kakojKus;
    int kusCetireKubika;

    /**
     * Bears off a white piece when the die is larger than the exact distance. For example, a piece
     * on 22 with a die of 5 gives 27, which is over 25. This only applies if no white piece stands
     * on a lower square.
     */
    public void hodVikidBolsDvPatBel() {
        // 1 check fiski bol 2 pat
        for (int i=0; i<arrayFiski.size(); i++) {
            Fiska tempFiski = arrayFiski.get(i);
            // This is the target square if the piece moved by the current die. Only targets above
            // 25 lead into the bearing-off branch.
            int hodKubikBolsijDvPat = tempFiski.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            if (tempFiski.belie && hodKubikBolsijDvPat > 25) {
                int kvadratFiskiBolsijDvPat = tempFiski.naKotoromKvadrateFiskaDlaBel;
                // This local shadows the field of the same name, so the field keeps its old value.
                // The same goes for kvadratFiskiBolsijDvPat declared just above.
                boolean estFiskiViseVikidBel = false;
                for (int j=0; j<arrayFiski.size(); j++) {
                    Fiska tempFiskaDlaProvEstLiVise = arrayFiski.get(j);
                    // Any white piece on a lower square blocks this move, because that piece must
                    // move before a larger die can be used here.
                    if (tempFiskaDlaProvEstLiVise.belie && tempFiskaDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel
                            < kvadratFiskiBolsijDvPat) {
                        estFiskiViseVikidBel = true;
                    }
                }

                if (!estFiskiViseVikidBel) {
// 2.3 берем верхнюю фиску
                    kvadratFiskiBolsijDvPat = tempFiski.naKotoromKvadrateFiskaDlaBel;
                    // Starting at 0 means a stack whose pieces all have zPosition 0 still matches
                    // the top-piece search below.
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                        kvadratFiskiBolsijDvPat && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int m=0; m<arrayFiski.size(); m++) {
                        Fiska tempFiskaProv = arrayFiski.get(m);
                        if (tempFiskaProv.belie && tempFiskaProv.naKotoromKvadrateFiskaDlaBel == kvadratFiskiBolsijDvPat
                                && tempFiskaProv.zPosition == zPositionSamojVisokoj) {
                            // Only the piece with the highest zPosition on the square is taken, so
                            // moves always come from the top of a stack.
                            vibralFiskuDlaHodaBel = true;
                            fiskaDlaChoda = tempFiskaProv;
                        }
                    }
                    hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
                    // A piece already on 25 is not moved again. It is counted as borne off.
                    if (vibralFiskuDlaHodaBel && fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel != 25) {
                        kvadratDlaHodaBel = hodKubikBel;
                        vibralFiskuDlaHodaBel = false;
                        // 7.1 vibiraem kubik
                        if (kubikDlaHodaBel == kubikOdin) {
                            kubikOdin = 0;
                        } else {
                            kubikDva = 0;
                        }
                        // 7.2 move vibrannoj fski
                        moveFiskuBelVikid();
                        // Returns after one move, so each call uses at most one die.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Scans squares 2 to 24 upward for the top white piece that can move by the die and land below
     * 25. It makes at most one move, through hodBel.
     */
    public void bezimDomojSverhuBel() {
        vibralFiskuDlaHodaBel = false;
        // The scan starts at square 2, so pieces on square 1 are never picked by this routine.
        kvadratDlaProverkiDvuhFisekBel = 2;
        boolean stopBezimDomoj = false;
        nasliKvadratSdvuaBel = false;
        while (!nasliKvadratSdvuaBel && !stopBezimDomoj) {
// 3 берем фиску для шага
// 3.1 ищем клетки у которых фиски есть и не выходят за 24
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel) {
// 3.2 определяем верхнюю фиску
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int j=0; j<arrayFiski.size(); j++){
                        Fiska tempFiskaBelij = arrayFiski.get(j);
                        if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){
                            // Moves that would reach 25 or more are excluded; bearing off is
                            // handled by the Vikid routines.
                            if (tempFiskaBelij.naKotoromKvadrateFiskaDlaBel +kubikDlaHodaBel <25 ) {
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBelij;
                            }

                        }
                    }
                }
            }

            kvadratSopernikaZanatCernimiBel = false;
            mozetStavitSestoj = false;
            // fiskaDlaChoda is read even when nothing was selected on this square.
            // vibralFiskuDlaHodaBel is what decides whether a move actually happens.
            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            // 3 4 проверяем, есть ли черные на клетке, куда ходим

            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                        hodKubikBel) {
                    kvadratSopernikaZanatCernimiBel = true;
                }
            }
            // 3.4 клетка хода для проверки шести фишек
            kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
            // 4.1 если поле куда ходим не занято черными
            if (!kvadratSopernikaZanatCernimiBel) {
                // This sets mozetStavitSestoj, so the flag is reset to false before every check.
                proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг
                if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
// 6.1 запоминаем куда поставим фску
                    kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                    vibralFiskuDlaHodaBel = false;
                    // 5 убираем использованный кубик
                    if (kubikDlaHodaBel == kubikOdin) {
                        kubikOdin = 0;
                    }
                    if (kubikDlaHodaBel == kubikDva) {
                        kubikDva = 0;
                    }
                    hodBel();
                    return;
                }
            }

// 4 переходим на следующую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel + 1;

            // Ends the scan after square 24, leaving the dice unchanged when no move was found.
            if (kvadratDlaProverkiDvuhFisekBel >= 25) {
                stopBezimDomoj = true;
            }
        }

    }

    /**
     * Same search as bezimDomojSverhuBel, with logging of each square checked.
     */
    public void bezimDomojBel() {
        Gdx.app.log("bezimDomojBel","log");
        vibralFiskuDlaHodaBel = false;
        kvadratDlaProverkiDvuhFisekBel = 2;
        boolean stopBezimDomoj = false;
        nasliKvadratSdvuaBel = false;
        while (!nasliKvadratSdvuaBel && !stopBezimDomoj) {
            Gdx.app.log("kvadratDlaProverkiDvuhFisekBel %", String.valueOf(kvadratDlaProverkiDvuhFisekBel));
// 3 берем фиску для шага
// 3.1 ищем клетки у которых фиски есть и не выходят за 24
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel) {
// 3.2 определяем верхнюю фиску
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int j=0; j<arrayFiski.size(); j++){
                        Fiska tempFiskaBelij = arrayFiski.get(j);
                        if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){
                            if (tempFiskaBelij.naKotoromKvadrateFiskaDlaBel +kubikDlaHodaBel <25 ) {
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBelij;
                            }

                        }
                    }
                }
            }
            kvadratSopernikaZanatCernimiBel = false;
            mozetStavitSestoj = false;
            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            // 3 4 проверяем, есть ли черные на клетке, куда ходим
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                        hodKubikBel) {
                    kvadratSopernikaZanatCernimiBel = true;
                }
            }
            // 3.4 клетка хода для проверки шести фишек
            kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
            // 4.1 если поле куда ходим не занято черными
            if (!kvadratSopernikaZanatCernimiBel) {
                proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг
                if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
// 6.1 запоминаем куда поставим фску
                    kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                    vibralFiskuDlaHodaBel = false;
                    // 5 убираем использованный кубик
                    if (kubikDlaHodaBel==kubikOdin) {
                        kubikOdin = 0;
                    }
                    if (kubikDlaHodaBel == kubikDva) {
                        kubikDva = 0;
                    }
                    hodBel();
                    return;
                }
            }

// 4 переходим на следующую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel + 1;
            if (kvadratDlaProverkiDvuhFisekBel >= 25) {
                stopBezimDomoj = true;
            }

        }
    }

    /**
     * Same move search, but it walks downward from square 18 to 14 and stops once the counter
     * reaches 13.
     */
    public void bezimDomojSTretejCetverti() {
        Gdx.app.log("bezimDomojSTretejCetverti","log");
        vibralFiskuDlaHodaBel = false;
        kvadratDlaProverkiDvuhFisekBel = 18;
        boolean stopBezimDomoj = false;
        nasliKvadratSdvuaBel = false;
        while (!nasliKvadratSdvuaBel && !stopBezimDomoj) {
            Gdx.app.log("kvadratDlaProverkiDvuhFisekBel %", String.valueOf(kvadratDlaProverkiDvuhFisekBel));
// 3 берем фиску для шага
// 3.1 ищем клетки у которых фиски есть и не выходят за 24
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel) {
// 3.2 определяем верхнюю фиску
                    int zPositionSamojVisokoj = 0;
                    for (int l=0; l<arrayFiski.size(); l++){
                        Fiska tempFiskaProverk = arrayFiski.get(l);
                        if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                            zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                        }
                    }
                    verhFiskaZPosition = zPositionSamojVisokoj;
                    for (int j=0; j<arrayFiski.size(); j++){
                        Fiska tempFiskaBelij = arrayFiski.get(j);
                        if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                                kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){
                            if (tempFiskaBelij.naKotoromKvadrateFiskaDlaBel +kubikDlaHodaBel <25 ) {
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBelij;
                            }

                        }
                    }
                }
            }
            kvadratSopernikaZanatCernimiBel = false;
            mozetStavitSestoj = false;
            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
            // 3 4 проверяем, есть ли черные на клетке, куда ходим
            for (int i=0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                        hodKubikBel) {
                    kvadratSopernikaZanatCernimiBel = true;
                }
            }
            // 3.4 клетка хода для проверки шести фишек
            kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
            // 4.1 если поле куда ходим не занято черными
            if (!kvadratSopernikaZanatCernimiBel) {
                proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг
                if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
// 6.1 запоминаем куда поставим фску
                    kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                    vibralFiskuDlaHodaBel = false;
                    // 5 убираем использованный кубик
                    if (kubikDlaHodaBel==kubikOdin) {
                        kubikOdin = 0;
                    }
                    if (kubikDlaHodaBel == kubikDva) {
                        kubikDva = 0;
                    }
                    hodBel();
                    return;
                }
            }

// 4 переходим на предыдущую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel - 1;
            if (kvadratDlaProverkiDvuhFisekBel <= 13) {
                stopBezimDomoj = true;
            }

        }
    }

    /**
     * Plays die one by trying the strategies in a fixed order: from the head, toward the opponent,
     * with the top piece, then running home. kubikOdin becomes 0 as soon as one of them moves, and
     * play continues with die two. The bearing-off variant is used once vseFiskiDomaBel is set.
     */
    public void hodKubikOdinBel() {
        kubikDlaHodaBel = kubikOdin;
        vibralFiskuDlaHodaBel = false;
        if (!kus) {
            // если нет куша
            hodFiskiSGoloviBel();
            if (kubikOdin == 0) {
                if (!vseFiskiDomaBel) {
                    hodKubikDvaBel();
                } else {
                    hodKubikDvaVikidBel();
                }
            } else {
                hodKsoperniku();
                if (kubikOdin == 0) {
                    if (!vseFiskiDomaBel) {
                        hodKubikDvaBel();
                    } else {
                        hodKubikDvaVikidBel();
                    }
                } else {
                    hodVerhFiskoj();
                    if (kubikOdin == 0) {
                        if (!vseFiskiDomaBel) {
                            hodKubikDvaBel();
                        } else {
                            hodKubikDvaVikidBel();
                        }
                    } else {
                        bezimDomojBel();
                        if (kubikOdin == 0) {
                            if (!vseFiskiDomaBel) {
                                hodKubikDvaBel();
                            } else {
                                hodKubikDvaVikidBel();
                            }
                        } else {
                            // When die one could not be used and die two is already spent, the
                            // turn passes to black.
                            if (kubikDva ==0) {
                                brosokCern();
                            } else {

                                if (!vseFiskiDomaBel) {
                                    hodKubikDvaBel();
                                } else {
                                    hodKubikDvaVikidBel();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // если кус )))

            stageGame.addAction(Actions.sequence (
                    Actions.delay(0.5f),
                    Actions.run (
                            new Runnable(){
                                @Override
                                public void run() {
                                    // kusCetireKubika counts the doubles moves still to play. At
                                    // 0, the turn passes to black.
                                    if (kusCetireKubika>0) {
                                        // Die one is refilled with the doubles value before every
                                        // move, because a successful move sets it to 0.
                                        kubikOdin = kakojKus;
                                        kubikDlaHodaBel = kubikOdin;
                                        hodFiskiSGoloviBel();
                                        if (kubikOdin == 0) {
                                            if (!vseFiskiDomaBel) {
                                                // This only queues the next delayed action. The
                                                // decrement below therefore runs before that next
                                                // move starts.
                                                hodKubikOdinBel();
                                            } else {
                                                hodKubikOdinVikidBel();
                                            }
                                        } else {
                                            hodKsoperniku();
                                            if (kubikOdin == 0) {
                                                if (!vseFiskiDomaBel) {
                                                    hodKubikOdinBel();
                                                } else {
                                                    hodKubikOdinVikidBel();
                                                }
                                            } else {
                                                hodVerhFiskoj();
                                                if (kubikOdin == 0) {
                                                    if (!vseFiskiDomaBel) {
                                                        hodKubikOdinBel();
                                                    } else {
                                                        hodKubikOdinVikidBel();
                                                    }
                                                } else {
                                                    bezimDomojBel();
                                                    if (kubikOdin == 0) {
                                                        if (!vseFiskiDomaBel) {
                                                            hodKubikOdinBel();
                                                        } else {
                                                            hodKubikOdinVikidBel();
                                                        }
                                                    } else {
                                                        // When no strategy could use the die, the remaining
                                                        // doubles moves are given up and black throws.
                                                        brosokCern();
                                                    }
                                                }
                                            }
                                        }
                                        kusCetireKubika --;
                                    } else {
                                        brosokCern();
                                    }
                                }
                            }
                    )));
        }
    }
    /**
     * Plays die one during bearing off. It tries an exact bear-off first, then a bear-off with a
     * larger die, then a move inside the home squares. Die two is tried whether or not a move was
     * made.
     */
    public void hodKubikOdinVikidBel() {
        kubikDlaHodaBel = kubikOdin;
        vibralFiskuDlaHodaBel = false;
        if (!kus) {
            hodVikidDvPatBel();
            if (kubikOdin == 0) {
                hodKubikDvaVikidBel();
            } else {
                hodVikidBolsDvPatBel();
                if (kubikOdin == 0) {
                    hodKubikDvaVikidBel();
                } else {
                    hodDomaBel();
                    if (kubikOdin == 0) {
                        hodKubikDvaVikidBel();
                    } else {
                        hodKubikDvaVikidBel();
                    }
                }
            }
        } else {

            stageGame.addAction(Actions.sequence (
                    Actions.delay(0.5f),
                    Actions.run (
                            new Runnable(){
                                @Override
                                public void run() {
                                    if (kusCetireKubika>0) {
                                        // Console trace of the remaining doubles moves.
                                        System.out.println("kusCetireKubika: " + kusCetireKubika);
                                        kubikOdin = kakojKus;
                                        kubikDlaHodaBel = kubikOdin;
                                        hodVikidDvPatBel();
                                        if (kubikOdin == 0) {
                                            hodKubikOdinVikidBel();
                                        } else {
                                            hodVikidBolsDvPatBel();
                                            if (kubikOdin == 0) {
                                                hodKubikOdinVikidBel();
                                            } else {
                                                hodDomaBel();
                                                if (kubikOdin == 0) {
                                                    hodKubikOdinVikidBel();
                                                } else {
                                                    System.out.println("brosokCern();2");
                                                    brosokCern();
                                                }
                                            }
                                        }
                                        kusCetireKubika --;
                                    } else {
                                        System.out.println("brosokCern();1");
                                        brosokCern();
                                    }
                                }
                            }
                    )));
        }
    }

    /**
     * Looks for a move inside home squares 19 to 24, scanning downward from 24. The move must land
     * on a free square below 25.
     */
    public void hodDomaBel() {
        // These locals shadow the fields of the same name, so the fields are not changed by this
        // scan.
        boolean nasliKvadratSdvuaBel = false;
        int kvadratDlaProverkiDvuhFisekBel = 24;
        while (!nasliKvadratSdvuaBel && kvadratDlaProverkiDvuhFisekBel > 18) {
// 3 берем фиску для шага
// 3.2 определяем верхнюю фиску
            int zPositionSamojVisokoj = 0;
            for (int l=0; l<arrayFiski.size(); l++){
                Fiska tempFiskaProverk = arrayFiski.get(l);
                if (tempFiskaProverk.belie && tempFiskaProverk.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel && tempFiskaProverk.zPosition > zPositionSamojVisokoj) {
                    zPositionSamojVisokoj = tempFiskaProverk.zPosition;
                }
            }
            verhFiskaZPosition = zPositionSamojVisokoj;
            for (int j=0; j<arrayFiski.size(); j++){
                Fiska tempFiskaBelij = arrayFiski.get(j);
                if (tempFiskaBelij.belie && tempFiskaBelij.naKotoromKvadrateFiskaDlaBel ==
                        kvadratDlaProverkiDvuhFisekBel && tempFiskaBelij.zPosition == verhFiskaZPosition){

                    vibralFiskuDlaHodaBel = true;
                    fiskaDlaChoda = tempFiskaBelij;

                    kvadratSopernikaZanatCernimiBel = false;
                    mozetStavitSestoj = false;
                    // Unlike the run-home scans, the occupied check here is done for each top
                    // piece found, inside the selection loop.
                    hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;
                    // 3 4 проверяем, есть ли черные на клетке, куда ходим
                    for (int m=0; m<arrayFiski.size(); m++) {
                        Fiska tempFiskaCern = arrayFiski.get(m);
                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                hodKubikBel) {
                            kvadratSopernikaZanatCernimiBel = true;
                        }
                    }
                    // 3.4 клетка хода для проверки шести фишек
                    kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;
                    // 4.1 если поле куда ходим не занято черными
                    if (!kvadratSopernikaZanatCernimiBel) {
                        proverkaSestFisekBel();
// 4.2 если может поставить шестую фску делаем следующий шаг

                        if (mozetStavitSestoj && vibralFiskuDlaHodaBel && fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel
                                !=25) {
// 6.1 запоминаем куда поставим фску
                            if (hodKubikBel<25) {

                                kvadratDlaHodaBel = hodKubikBel;
// 6.2 ставим фишку маркером на false
                                vibralFiskuDlaHodaBel = false;
                                // 5 убираем использованный кубик
                                if (kubikDlaHodaBel == kubikOdin) {
                                    kubikOdin = 0;
                                }
                                if (kubikDlaHodaBel == kubikDva) {
                                    kubikDva = 0;
                                }
                                hodBel();
                                return;
                            }
                        }
                    }


                }
            }
// 4 переходим на предыдущую клетку если пусто или нельзя поставить фишку
            kvadratDlaProverkiDvuhFisekBel = kvadratDlaProverkiDvuhFisekBel - 1;
        }
    }
}
