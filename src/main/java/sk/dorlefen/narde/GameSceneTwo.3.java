package sk.dorlefen.narde;
import com.badlogic.gdx.Screen;

import java.util.ArrayList;

/**
 * Board logic for the white side: checks whether white can move or bear off with the current dice,
 * and applies a white move. Squares are counted on the white scale (naKotoromKvadrateFiskaDlaBel),
 * where values above 18 count as home and 25 is past the end.
 */
public class GameSceneTwo implements Screen {

    int VIBORBEL;
    ArrayList<Fiska> arrayFiski;
    long bolsijKubik;
    int chejChod;
    boolean estKudaChodit;
    Fiska fiskaDlaChoda;
    long hodKubikBolsij;
    long hodKubikDvaDvPat;
    long hodKubikMensij;
    long hodKubikOdinDvPat;
    int hodKubikOstalsa;
    int hodkubikDva;
    int hodkubikOdin;
    int kakojkus;
    int kubikDva;
    int kubikOdin;
    int kudaChoditViborIgroka;
    boolean kus;
    int kvadratKusOdinDva;
    int kvadratyKolChod;
    long mensijKubik;
    boolean mozetChoditVikid;
    boolean mozetHoditKubikDva;
    boolean mozetHoditKubikOdin;
    int naKotoromKvadrateFiska;
    int proverka;
    int skolKvadratovOstalosDlaChodakus;
    boolean vseFiskiDomaBel;
    boolean zanatyLiKvadratyPoDoroge;

    // proverka pri vybrosenom vkidu
    public void proverkaMogutHoditVikidBel () {
        mozetChoditVikid = false;
        // Exact bear-off square for each die. For example, a die of 4 gives square 21, because 21
        // + 4 = 25.
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        // First pass: only pieces sitting exactly on a die's bear-off square are marked, and
        // mozetHodit is cleared on every piece first so flags from an earlier call don't leak in.
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            tempFiskaBel.mozetHodit = false;
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat
                    || tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                tempFiskaBel.mozetHodit = true;
            }
        }
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.mozetHodit && tempFiskaBel.vIgre) {
                mozetChoditVikid = true;
            }
        }
        // Fallback with the smaller die when no exact bear-off exists. A piece may overshoot 25
        // only if no white piece sits on a lower square.
        if (mozetChoditVikid == false && mensijKubik != 0) {
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvMens = arrayFiski.get(i);
                if (tempFiskaBelDlaProvMens.belie && tempFiskaBelDlaProvMens.vIgre) {
                    tempFiskaBelDlaProvMens.mozetPojtiNaMensij = true;
                    hodKubikMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel;
                        for (int m = 0; m < arrayFiski.size(); m++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(m);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                            }
                        }
                    } else {
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaBelKubikOdin = arrayFiski.get(j);
                            // Inside the board, a target square already holding a white piece
                            // blocks the move. Note this compares against white pieces, not black
                            // ones.
                            if (tempFiskaBelKubikOdin.belie && hodKubikMensij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                            }
                            if (tempFiskaBelDlaProvMens.mozetPojtiNaMensij) {
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaMensij && tempFiskaBel.vIgre) {
                    mozetChoditVikid = true;
                }
            }
        }
        // Same fallback for the larger die. It runs only if the smaller die gave nothing, so the
        // smaller die is tried first.
        if (mozetChoditVikid == false && bolsijKubik != 0) {
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvBols = arrayFiski.get(i);
                if (tempFiskaBelDlaProvBols.belie && tempFiskaBelDlaProvBols.vIgre) {
                    tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                    if (hodKubikBolsij > 25) {
                        long kvadratFiskiBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel;
                        for (int k = 0; k < arrayFiski.size(); k++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(k);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij) {
                                tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                        if (tempFiskaBelDlaProvBols.mozetPojtiNaBolsij) {
                        }
                    } else {
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaBelKubikOdin = arrayFiski.get(j);
                            if (tempFiskaBelKubikOdin.belie && hodKubikBolsij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                    }
                }
            }
            for(int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie && tempFiskaBel.mozetPojtiNaBolsij && tempFiskaBel.vIgre) {
                    mozetChoditVikid = true;
                }
            }
        }
    }

    // proverka - vse figurki belie doma ili net
    public void vseFiskiDomaProverkaBel() {
        vseFiskiDomaBel = true;
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie) {
                tempFiskaBel.fiskaDoma = false;
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {
                    tempFiskaBel.fiskaDoma = true;
                }
            }
        }
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.fiskaDoma == false) {
                vseFiskiDomaBel = false;
            }
        }
    }



    // поверка после первого хода - могут ли белые ходыть
    public void proverkaBelMogutHoditPoslePervogoChoda() {
        estKudaChodit = false;
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
                if (kubikOdin != 0) {
                    hodKubikOstalsa = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                } else {
                    hodKubikOstalsa = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;
                }
                tempFiskaBel.mozetHodit = true;
                for (int k = 0; k < arrayFiski.size(); k++) {
                    Fiska tempFiskaCernChodOstalsa = arrayFiski.get(k);
                    if (tempFiskaCernChodOstalsa.cernie && hodKubikOstalsa == tempFiskaCernChodOstalsa.naKotoromKvadrateFiskaDlaBel) {
                        tempFiskaBel.mozetHodit = false;
                    }
                    // This check does not depend on k, so it is repeated on each pass of the loop
                    // with the same result.
                    if (hodKubikOstalsa > 24) {
                        tempFiskaBel.mozetHodit = false;
                    }
                }
            }
        }
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.mozetHodit) {
                estKudaChodit = true;
            }
        }
    }

    //общая поверка - могут ли белые ходыть или нет
    public void proverkaBelMogutHodit() {
        estKudaChodit = false;
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
                hodkubikOdin = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                hodkubikDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;

                tempFiskaBel.mozetHodit = false;
                mozetHoditKubikOdin = true;
                mozetHoditKubikDva = true;

                for (int j = 0; j < arrayFiski.size(); j++) {
                    Fiska tempFiskaCern = arrayFiski.get(j);
                    // cherez pervij kubik
                    if (tempFiskaCern.cernie && hodkubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                        mozetHoditKubikOdin = false;
                    }
                }
                if (hodkubikOdin > 24) {
                    mozetHoditKubikOdin = false;
                }
                // cherez vtoroj kubik
                for (int j = 0; j < arrayFiski.size(); j++) {
                    Fiska tempFiskaCern = arrayFiski.get(j);
                    if (tempFiskaCern.cernie && hodkubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                        mozetHoditKubikDva = false;
                    }
                }
                if (hodkubikDva > 24) {
                    mozetHoditKubikDva = false;
                }
                if (mozetHoditKubikOdin || mozetHoditKubikDva) {
                    tempFiskaBel.mozetHodit = true;
                }
            }
        }
        for(int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie && tempFiskaBel.vIgre && tempFiskaBel.mozetHodit) {
                estKudaChodit = true;
            }
        }
    }
    // ход белых вышвыривание
    public void hodBelVikid() {
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        // kvadratyKolChod is the distance the player chose, from naKotoromKvadrateFiska to
        // kudaChoditViborIgroka.
        kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin*2;
        kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        // This aliases fiskaDlaChoda, so the flags set below change the selected piece itself.
        Fiska tempFiskaBel = fiskaDlaChoda;
        tempFiskaBel.mozetPojtiNaBolsij = true;
        tempFiskaBel.mozetPojtiNaMensij = true;
        if (tempFiskaBel.belie && tempFiskaBel.vIgre) {
            if (kus == false) {
                // If the piece sits on both exact squares (equal dice), only one call to
                // moveFiskuBelVikid is made, but both dice are zeroed.
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat || tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat) {
                        prozracnostKubikOdinBel();
                        kubikOdin = 0;
                    }
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                        prozracnostKubikDvaBel();
                        kubikDva = 0;
                    }
                    moveFiskuBelVikid();
                } else {
                    // Overshoot with the smaller die is tried first. The larger die is checked
                    // only when the smaller die does not reach past 25.
                    hodKubikMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                tempFiskaBel.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaBel.mozetPojtiNaMensij) {
                            mozetChoditVikid = true;
                            // With equal dice both of these conditions match, so both dice are
                            // spent.
                            if (kubikOdin == mensijKubik) {
                                prozracnostKubikOdinBel();
                                kubikOdin = 0;
                            }
                            if (kubikDva == mensijKubik) {
                                prozracnostKubikDvaBel();
                                kubikDva = 0;
                            }
                            moveFiskuBelVikid();
                        } else {
                            chejChod = VIBORBEL;
                        }
                    } else {
                        hodKubikBolsij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                        if (hodKubikBolsij > 25) {
                            long kvadratFiskiBolsij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                            for (int i = 0; i < arrayFiski.size(); i++) {
                                Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                                if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij) {
                                    tempFiskaBel.mozetPojtiNaBolsij = false;
                                }
                            }
                            if (tempFiskaBel.mozetPojtiNaBolsij) {
                                mozetChoditVikid = true;
                                if (kubikOdin == bolsijKubik) {
                                    prozracnostKubikOdinBel();
                                    kubikOdin = 0;
                                }
                                if (kubikDva == bolsijKubik) {
                                    prozracnostKubikDvaBel();
                                    kubikDva = 0;
                                }
                                moveFiskuBelVikid();
                            } else {
                                chejChod = VIBORBEL;
                            }
                        }
                    }
                }
            } else {
                // Branch for when kus is true. The count is reduced only if both exact squares
                // match.
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                        skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                    }
                    moveFiskuBelVikid();
                    if (skolKvadratovOstalosDlaChodakus <= 0) {
                        brosokBel();
                    }
                } else {
                    hodKubikMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for (int i = 0; i < arrayFiski.size(); i++) {
                            Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                            if (tempFiskaBelDlaProvEstLiVise.belie && tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                tempFiskaBel.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaBel.mozetPojtiNaMensij) {
                            skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                            moveFiskuBelVikid();
                            if (skolKvadratovOstalosDlaChodakus <=0) {
                                brosokBel();
                            }
                        } else {
                            chejChod = VIBORBEL;
                        }
                    } else {
                        // In this mode the chosen distance must be 1 to 4 times kakojkus. For
                        // example, with kakojkus 3, only 3, 6, 9 or 12 squares are accepted.
                        if (kvadratyKolChod == kakojkus || kvadratyKolChod == (2*kakojkus) || kvadratyKolChod == (3*kakojkus) || kvadratyKolChod == (4*kakojkus)) {
                            if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                                zanatyLiKvadratyPoDoroge = false;
                                proverka = naKotoromKvadrateFiska + kakojkus;
                                // Steps through every intermediate square and the target, in
                                // kakojkus increments. For example, from 5 to 11 with kakojkus 3
                                // it checks 8 and 11. One black piece on any of them blocks the
                                // move.
                                while (proverka < kudaChoditViborIgroka + kakojkus) {
                                    for (int i = 0; i < arrayFiski.size(); i++) {
                                        Fiska tempFiskaCern = arrayFiski.get(i);
                                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {
                                            zanatyLiKvadratyPoDoroge = true;
                                        }
                                    }
                                    proverka = proverka + kakojkus;
                                }
                                if (zanatyLiKvadratyPoDoroge == false) {
                                    skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus -kvadratyKolChod;
                                    moveFiskuBel();
                                    if (skolKvadratovOstalosDlaChodakus <=0) {
                                        brosokBel();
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
}
