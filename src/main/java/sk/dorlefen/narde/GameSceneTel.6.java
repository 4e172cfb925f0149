package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;

import java.util.ArrayList;

public class GameSceneTel implements Screen {
    ArrayList<Fiska> arrayFiski;
    long bolsijKubik;
    boolean estKudaChodit;
    boolean estNadpisNelzaSestFisek;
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
    int kudaChoditViborIgrokaDlaProverSest;
    int kudaChoditViborIgrokaNomerKvBelProverkaSest;
    boolean kus;
    long mensijKubik;
    boolean mozetChoditVikid;
    boolean mozetHoditKubikDva;
    boolean mozetHoditKubikOdin;
    boolean mozetStavitSestoj;
    int proverkaDlaKusaSest;
    boolean proverkaSest;
    int scetFisekSest;
    int skolkoFisekStoitVrad;
    boolean vseFiskiDomaCern;

    // Проверка, могут ли черные выбрасывать фишки
    public void proverkaMogutHoditVikidCern() {
        mozetChoditVikid = false;
        // Bearing off exactly needs the checker on square 25 minus the die value in black's
        // numbering, e.g. a die of 4 needs square 21.
        hodKubikOdinDvPat = 25 - kubikOdin;
        hodKubikDvaDvPat = 25 - kubikDva;
        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }

        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            // The flag is reset for every checker, black or white, so stale values from an earlier
            // turn do not count.
            tempFiskaCern.mozetHodit = false;
            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre) &&
                    ((tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) ||
                            (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat))) {

                tempFiskaCern.mozetHodit = true;
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);
            if ((tempFiskaCern.cernie) && (tempFiskaCern.mozetHodit) && (tempFiskaCern.vIgre)) {
                mozetChoditVikid = true;
            }
        }
        // The smaller die is tried before the larger one; each branch runs only while no bear-off
        // has been found yet, so a later branch never clears an earlier result. A die value of 0
        // means that die is already used and is skipped.
        if (!mozetChoditVikid && (mensijKubik != 0)) {
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCernDlaProvMens = arrayFiski.get(a);

                if ((tempFiskaCernDlaProvMens.cernie) && (tempFiskaCernDlaProvMens.vIgre)) {
                    // The flag is set for every black checker in play before the checks below can
                    // clear it. It is not reset for checkers out of play, so the loop at 103 also
                    // tests vIgre.
                    tempFiskaCernDlaProvMens.mozetPojtiNaMensij = true;
                    hodKubikMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern + mensijKubik;

                    // A target past 25 means the die overshoots the board. Such a checker may
                    // still use the die only when no black checker stands on a lower square, that
                    // is, further from the exit.
                    if (hodKubikMensij > 25) {
                        final long kvadratFiskiMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern;
                        for (int f = 0; f < arrayFiski.size(); f++) {
                            final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(f);

                            // This scan includes checkers that are not in play. It also leaves the
                            // flag set while the checker may still bear off, and that flag is what
                            // the loop at 103 reads.
                            if ((tempFiskaCernDlaProvEstLiVise.cernie) &&
                                    (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                                            kvadratFiskiMensij)) {
                                tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {
                        }
                    } else {
                        // A target of 25 or less counts as a normal move, blocked only by a white
                        // checker on that square in black's numbering.
                        for (int b = 0; b < arrayFiski.size(); b++) {
                            final Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                            if (tempFiskaBelKubikOdin.belie && (hodKubikMensij ==
                                    tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern)) {
                                tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                            }
                            if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {
                            }
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCern = arrayFiski.get(a);

                if ((tempFiskaCern.cernie) && (tempFiskaCern.mozetPojtiNaMensij) &&
                        (tempFiskaCern.vIgre)) {
                    mozetChoditVikid = true;
                }

            }
        }

        if (!mozetChoditVikid && (bolsijKubik != 0)) {
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCernDlaProvBols = arrayFiski.get(a);

                if ((tempFiskaCernDlaProvBols.cernie) && (tempFiskaCernDlaProvBols.vIgre)) {
                    tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern +
                            bolsijKubik;
                    if (hodKubikBolsij > 25) {
                        final long kvadratFiskiBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern;
                        for (int c = 0; c < arrayFiski.size(); c++) {
                            final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(c);

                            if ((tempFiskaCernDlaProvEstLiVise.cernie) &&
                                    (tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                                            kvadratFiskiBolsij)) {
                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }
                        if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {
                        }
                    } else {
                        for (int b = 0; b < arrayFiski.size(); b++) {
                            final Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                            if (tempFiskaBelKubikOdin.belie && (hodKubikBolsij ==
                                    tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern)) {
                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }

                            if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {
                            }
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaCern = arrayFiski.get(a);

                if ((tempFiskaCern.cernie) && (tempFiskaCern.mozetPojtiNaBolsij) &&
                        (tempFiskaCern.vIgre)) {
                    mozetChoditVikid = true;
                }
            }
        }
    }

    // Проверка, все ли черные дошли до дома
    public void vseFiskiDomaProverkaCern() {
        // All black checkers are first marked as away and then recomputed, so a checker that was
        // home before but is now on square 18 or lower is counted as away again.
        vseFiskiDomaCern = true;
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if (tempFiskaCern.cernie) {
                tempFiskaCern.fiskaDoma = false;
                // Home for black is squares 19 and above in black's numbering. Checkers that are
                // not in play are still counted here.
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18) {
                    tempFiskaCern.fiskaDoma = true;
                }
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (!tempFiskaCern.fiskaDoma)) {
                vseFiskiDomaCern = false;
            }
        }
    }

    // Проверка, могут ли ходить черные оставшимся кубиком после первого хода
    public void proverkaCernMogutHoditPoslePervogoChoda() {
        estKudaChodit = false;
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre)) {
                // After the first move one die is 0. The remaining non-zero die is used, and
                // kubikOdin is checked first.
                if (kubikOdin != 0) {
                    hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                } else {
                    hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
                }
                tempFiskaCern.mozetHodit = true;
                for (int c = 0; c < arrayFiski.size(); c++) {
                    final Fiska tempFiskaBelChodOstalsa = arrayFiski.get(c);

                    if (tempFiskaBelChodOstalsa.belie && (hodKubikOstalsa ==
                            tempFiskaBelChodOstalsa.naKotoromKvadrateFiskaDlaCern)) {
                        tempFiskaCern.mozetHodit = false;
                    }
                    // Here and at 238 and 249 a target above 24 is treated as leaving the board,
                    // so bear-off moves are not counted by this check. This differs from the 25
                    // limit used in proverkaMogutHoditVikidCern.
                    if (hodKubikOstalsa > 24) {
                        tempFiskaCern.mozetHodit = false;
                    }
                }
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre) && (tempFiskaCern.mozetHodit)) {
                estKudaChodit = true;
            }
        }
    }

    // Проверка, могут ли ходить черные на одном из двух кубиков
    public void proverkaCernMogutHodit() {
        estKudaChodit = false;
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre)) {
                hodkubikOdin = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                hodkubikDva = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
                // A checker can move if either die reaches a square that has no white checker on
                // it and that lies within 24.
                tempFiskaCern.mozetHodit = false;
                mozetHoditKubikOdin = true;
                mozetHoditKubikDva = true;
                for (int b = 0; b < arrayFiski.size(); b++) {
                    final Fiska tempFiskaBel = arrayFiski.get(b);

                    if (tempFiskaBel.belie && (hodkubikOdin ==
                            tempFiskaBel.naKotoromKvadrateFiskaDlaCern)) {
                        mozetHoditKubikOdin = false;
                    }
                }
                if (hodkubikOdin > 24) {
                    mozetHoditKubikOdin = false;
                }
                for (int b = 0; b < arrayFiski.size(); b++) {
                    final Fiska tempFiskaBel = arrayFiski.get(b);

                    if (tempFiskaBel.belie && (hodkubikDva ==
                            tempFiskaBel.naKotoromKvadrateFiskaDlaCern)) {
                        mozetHoditKubikDva = false;
                    }
                }
                if (hodkubikDva > 24) {
                    mozetHoditKubikDva = false;
                }
                if (mozetHoditKubikOdin || mozetHoditKubikDva) {
                    tempFiskaCern.mozetHodit = true;
                }
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            final Fiska tempFiskaCern = arrayFiski.get(a);

            if ((tempFiskaCern.cernie) && (tempFiskaCern.vIgre) && (tempFiskaCern.mozetHodit)) {
                estKudaChodit = true;
            }
        }
    }

    // Проверка, можно ли черным поставить шесть фишек подряд
    public void proverkaSestFisekCern() {
        // All of the counting below uses white's numbering, naKotoromKvadrateFiskaDlaBel, even
        // though the checkers being counted are black.
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;
        if (!kus) { // не куснутый
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            // если белая фишка уже дальше 18-го поля, блок разрешен
            for (int a = 0; a < arrayFiski.size(); a++) {
                final Fiska tempFiskaBel = arrayFiski.get(a);

                // A white checker past square 18 in white's numbering allows the block. The method
                // then returns early, leaving skolkoFisekStoitVrad at 0 and
                // estNadpisNelzaSestFisek unchanged.
                if (tempFiskaBel.belie && (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18)) {
                    mozetStavitSestoj = true;
                    return;
                }
            }
            // подсчет черных фишек, стоящих подряд рядом с полем хода
            // проверка вперед
            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    final Fiska tempFiskaCern = arrayFiski.get(a);

                    // The moving checker fiskaDlaChoda is excluded, so it does not count itself
                    // from its old square. The inner loop is restarted each time a match is found,
                    // so checkers may appear in any order in the list.
                    if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                            (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                    (kudaChoditViborIgrokaDlaProverSest + scetFisekSest))) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }
            }
            // проверка назад
            proverkaSest = true;
            scetFisekSest = 1;
            while (proverkaSest) {
                proverkaSest = false;
                for (int a = 0; a < arrayFiski.size(); a++) {
                    final Fiska tempFiskaCern = arrayFiski.get(a);

                    if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                            (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                    (kudaChoditViborIgrokaDlaProverSest - scetFisekSest))) {
                        skolkoFisekStoitVrad++;
                        scetFisekSest++;
                        proverkaSest = true;
                    }
                }
            }
            // если рядом уже стоят 5 фишек, шестую ставить нельзя
            if (skolkoFisekStoitVrad >= 5) {
                mozetStavitSestoj = false;
                // This flag is only ever set here and is never cleared in this class, so it stays
                // set until other code clears it.
                estNadpisNelzaSestFisek = true;
            }
        } else {
            // фишка куснута
            kudaChoditViborIgrokaDlaProverSest = kudaChoditViborIgrokaNomerKvBelProverkaSest;
            // In this branch the checker's path is walked in steps of kakojkus, starting one step
            // past its current square. Each step is checked as a possible landing square.
            proverkaDlaKusaSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kakojkus;
            // промежуточные поля проверяются, только если фишка ходит вперед
            if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel < kudaChoditViborIgrokaDlaProverSest) {
                // проверяем каждое поле на пути фишки
                while (proverkaDlaKusaSest < (kudaChoditViborIgrokaDlaProverSest + kakojkus)) {
                    // The count is reset for each square, so neighbours from one intermediate
                    // square are not added to the next one.
                    skolkoFisekStoitVrad = 0;
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        final Fiska tempFiskaBel = arrayFiski.get(a);

                        // A white checker past the final target, not past the current square,
                        // allows the whole path and ends the method.
                        if (tempFiskaBel.belie && (tempFiskaBel.naKotoromKvadrateFiskaDlaBel >
                                kudaChoditViborIgrokaDlaProverSest)) {
                            mozetStavitSestoj = true;
                            return;
                        }
                    }
                    // подсчет черных фишек, стоящих подряд рядом с полем
                    // проверка вперед
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            final Fiska tempFiskaCern = arrayFiski.get(a);

                            if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                                    (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                            (proverkaDlaKusaSest + scetFisekSest))) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }
                    }
                    // проверка назад
                    proverkaSest = true;
                    scetFisekSest = 1;
                    while (proverkaSest) {
                        proverkaSest = false;
                        for (int a = 0; a < arrayFiski.size(); a++) {
                            final Fiska tempFiskaCern = arrayFiski.get(a);

                            if ((tempFiskaCern.cernie) && (tempFiskaCern != fiskaDlaChoda) &&
                                    (tempFiskaCern.naKotoromKvadrateFiskaDlaBel ==
                                            (proverkaDlaKusaSest - scetFisekSest))) {
                                skolkoFisekStoitVrad++;
                                scetFisekSest++;
                                proverkaSest = true;
                            }
                        }
                    }
                    // если рядом уже стоят 5 фишек, шестую ставить нельзя
                    if (skolkoFisekStoitVrad >= 5) {
                        mozetStavitSestoj = false;
                        estNadpisNelzaSestFisek = true;
                        // The method returns at the first square on the path that would complete
                        // six in a row, and later squares are not examined.
                        return;
                    }
                    // переход на следующее поле
                    proverkaDlaKusaSest = proverkaDlaKusaSest + kakojkus;
                }
            }
        }
    }
}
