package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;

public class GameSceneTel implements Screen {


    ArrayList<Kvadrat> arrayKvadraty;
    ArrayList<Fiska> arrayFiski;

    Bezier bezier;
    Vector2 [] cp;
    Kvadrat tempKvadrat;
    Fiska fiskaDlaChoda;

    int kudaChoditViborIgrokaDlaProverSest, kubikDlaHodaBel, hodKubikDvPat, verhFiskaZPosition, skolkoFisekNaKvadrate, skolkoFisekStoitVrad,scetFisekSest, hodKubikBel,
            kvadratDlaHodaBel,kakojKus, hodKubikOdin, hodKubikDva, kubikOdin, kubikDva,  kvadratDlaHodaKsopernikuBel, storonaVibor;
    long mensijKubik, bolsijKubik, hodKubikMensij, hodKubikBolsij;
    float kvadratWidth, kvadratHeight, tempKvadratPosX, tempKvadratPosY, distance, posFiskaX, posFiskaY, visotaDlaChodaFiski, sceneHeight;
    boolean  vzalSGolovi, vibralFiskuDlaHodaBel, mozetChoditVikid, mozetHoditKubikOdin, mozetHoditKubikDva, mozetStavitSestoj,proverkaSest,kvadratSopernikaZanatCernimiBel, kvadratSopernikaZanatBelimiBel,fiskaInAction, estNapervomKvadrateBel, vseFiskiNaVtorojCetverti, vseFiskiDomaBel, vseFiskiNaTretejCetverti, estKudaChodit, kus, belPrvijChod;

    private Stage stageGame;

    /**
     * Decides whether white may bear off; bearing off is allowed only if no in-game white piece
     * can move normally with the candidate die or with either die. Each check runs only while the
     * result is still false, so the order is candidate, then the smaller die, then the larger.
     */
    public void proverkaMogutHoditVikidBel() {//проверяем можно ли выкидывать: сначала кандидат для хода, потом меньший кубик, потом больший. если хоть куда то ходим то нельзя выкидывать
        mozetChoditVikid = false;
        // The field is mirrored into the white numbering, for example hodKubikBel 20 gives 25 - 20
        // = 5.
        hodKubikDvPat = 25 - hodKubikBel;// инвертируем номер поля, чтобы найти фишку-кандидата для хода

        if (kubikOdin >= kubikDva) {
            bolsijKubik = kubikOdin;//определяем большой кубик и меньший
            mensijKubik = kubikDva;
        } else {
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        for (int i = 0; i < arrayFiski.size(); i++) {// снимаем результаты проверки с прошлого хода
            Fiska tempFiskaBel = arrayFiski.get(i);
            // mozetHodit is cleared here for every piece before the next loop reads it, so in this
            // method the first check never finds a piece that can move and only fiskaDlaChoda is
            // chosen.
            tempFiskaBel.mozetHodit = false;
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat) {
                    fiskaDlaChoda = tempFiskaBel;// если белая фишка стоит на позаранее рассчитанном поле то она кандидат для хода
                }
            }
        }
        for (int i = 0; i < arrayFiski.size(); i++) {// сверяем фишки на поле с фишками которые выбрали для хода
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.mozetHodit == true) {
                    if (tempFiskaBel.vIgre)
                        mozetChoditVikid = true; // если фишка может пойти и она в игре то нельзя выкинуть
                }
            }
        }
        if (mozetChoditVikid == false){// если мы никуда не попадаем исходя из проверки кандидата на ход то проверяем меньший кубик

            // A die of zero has already been used and is skipped.
            if (mensijKubik != 0) {//если меньший кубик не равен нулю

                for (int i = 0; i < arrayFiski.size(); i++) {//запускаем все фишки через проверку на возможность перехода на этот кубик
                    Fiska tempFiskaBelDlaProvMens = arrayFiski.get(i);
                    if (tempFiskaBelDlaProvMens.belie == true) {
                        if (tempFiskaBelDlaProvMens.vIgre) {//если фишка в игре
                            tempFiskaBelDlaProvMens.mozetPojtiNaMensij = true;
                            hodKubikMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                            // A move past 25 takes the piece off the board; it is allowed only if
                            // no white piece is on a lower square, that is, further from home.
                            if (hodKubikMensij > 25) {// если ход уводит за пределы доски то смотрим есть ли белые фишки дальше от дома чем проверяемая
                                long kvadratFiskiMensij = tempFiskaBelDlaProvMens.naKotoromKvadrateFiskaDlaBel;
                                for (int k = 0; k < arrayFiski.size(); k++) {
                                    Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(k);
                                    if (tempFiskaBelDlaProvEstLiVise.belie == true) {
                                        if (tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiMensij) {
                                            tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                                        }
                                    }
                                }
                            } else {// если ход внутри доски то смотрим не занято ли поле черными фишками
                                for (int j = 0; j < arrayFiski.size(); j++) {
                                    Fiska tempFiskaCernKubikOdin = arrayFiski.get(j);
                                    if (tempFiskaCernKubikOdin.cernie == true) {
                                        // A square holding any black piece blocks the move; the
                                        // count of black pieces does not matter.
                                        if (hodKubikMensij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                            tempFiskaBelDlaProvMens.mozetPojtiNaMensij = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < arrayFiski.size(); i++) {// сверяем фишки на поле с фишками которые выбрали для хода
                    Fiska tempFiskaBel = arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.mozetPojtiNaMensij == true) {
                            if (tempFiskaBel.vIgre) {
                                mozetChoditVikid = true; // если фишка может пойти и она в игре то нельзя выкинуть

                            }
                        }
                    }
                }
            }
        }


        if (mozetChoditVikid == false){// делаем тоже самое что в проверке на меньший кубик только с большим
            if (bolsijKubik != 0) {
                for (int i = 0; i < arrayFiski.size(); i++) {//запускаем проверку фишки на возможность хода на большой кубик
                    Fiska tempFiskaBelDlaProvBols = arrayFiski.get(i);// то есть проверяем все фишки по очереди на ход потом считываем данные с этой проверки
                    if (tempFiskaBelDlaProvBols.belie == true) {
                        if (tempFiskaBelDlaProvBols.vIgre == true) {// если фишка в игре
                            tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = true;
                            hodKubikBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel + bolsijKubik;// вычисляем номер поля куда фишку отправить дальше
                            if (hodKubikBolsij > 25) {// если это поле за пределами доски то

                                long kvadratFiskiBolsij = tempFiskaBelDlaProvBols.naKotoromKvadrateFiskaDlaBel;// запоминаем текущий квадрат фишки

                                for (int k = 0; k < arrayFiski.size(); k++) {// смотрим нет ли белых фишек дальше от дома чем нынешняя фишка
                                    Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(k);
                                    if (tempFiskaBelDlaProvEstLiVise.belie == true) {
                                        if (tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel < kvadratFiskiBolsij) {// если такая есть то этой фишкой на большой кубик идти нельзя
                                            tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                                        }
                                    }
                                }
                            } else {// если это поле внутри доски то
                                for (int j = 0; j < arrayFiski.size(); j++) {// смотрим не занято ли поле черными фишками
                                    Fiska tempFiskaCernKubikOdin = arrayFiski.get(j);
                                    if (tempFiskaCernKubikOdin.cernie == true) {

                                        if (hodKubikBolsij == tempFiskaCernKubikOdin.naKotoromKvadrateFiskaDlaBel) {
                                            tempFiskaBelDlaProvBols.mozetPojtiNaBolsij = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < arrayFiski.size(); i++) {// сверяем фишки на поле с фишками которые выбрали для хода
                    Fiska tempFiskaBel = arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.mozetPojtiNaBolsij == true) {
                            if (tempFiskaBel.vIgre) {
                                mozetChoditVikid = true; // если фишка может пойти и она в игре то нельзя выкинуть

                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets estKudaChodit when any in-game white piece can use either die to land inside the board
     * on a square without black pieces. A used die of zero counts as staying in place and still
     * passes unless black pieces are on that square.
     */
    public void proverkaBelMogutHodit() {
        //проверка можно ли хоть куда то ходить хотя бы одной белой фишкой
        estKudaChodit = false;
        for (int i = 0; i < arrayFiski.size(); i++) {// проверяем каждую белую фишку
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.vIgre) {// начинаем  проверку если фишка в игре

                    hodKubikOdin = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikOdin;// присваиваем значения переменным куда ходить
                    hodKubikDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDva;

                    tempFiskaBel.mozetHodit = false;
                    mozetHoditKubikOdin = true;//  определяем что можно ходить тем или иным кубиком
                    mozetHoditKubikDva = true;
                    for (int j = 0; j < arrayFiski.size(); j++) {
                        Fiska tempFiskaCern = arrayFiski.get(j);
                        if (tempFiskaCern.cernie == true) {
                            if (hodKubikOdin == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                                mozetHoditKubikOdin = false;
                            }
                        }
                    }
                    // The limit here is 24, not 25 as in the bearing-off check, so any move that
                    // would leave the board counts as no move.
                    if (hodKubikOdin > 24) {// если поле занято черной фишкой или за пределами доски то снимаем возможность хода
                        mozetHoditKubikOdin = false;
                    }
                    for (int j = 0; j < arrayFiski.size(); j++) {// делаем то же самое для второго кубика
                        Fiska tempFiskaCern = arrayFiski.get(j);
                        if (tempFiskaCern.cernie == true) {
                            if (hodKubikDva == tempFiskaCern.naKotoromKvadrateFiskaDlaBel) {
                                mozetHoditKubikDva = false;
                            }
                        }
                    }
                    if (hodKubikDva > 24) {
                        mozetHoditKubikDva = false;
                    }

                    if (mozetHoditKubikOdin == true || mozetHoditKubikDva == true) {
                        tempFiskaBel.mozetHodit = true;// если хоть один кубик можно использовать то фишка может двигаться
                    }
                }
            }
        }
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.belie == true) {
                if (tempFiskaBel.vIgre == true && tempFiskaBel.mozetHodit == true) {
                    estKudaChodit = true;// если хоть одну фишку можем переставить то определяем что мы можем хоть куда то ходить
                }
            }
        }
    }

    /**
     * Sets mozetStavitSestoj to false when the target square would complete a row of six or more
     * white pieces; a run of five neighbours around the target is enough to block.
     */
    public void proverkaSestFisekBel() {//чистим переменные
        mozetStavitSestoj = true;
        skolkoFisekStoitVrad = 0;

        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaCern = arrayFiski.get(i);
            if (tempFiskaCern.cernie){
                // Once any black piece is past square 18 in its own numbering, a row of six is
                // allowed and no counting is done.
                if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern> 18){// если черная фишка уже дальше 18 поля, то ставить шестую фишку в ряд можно
                    mozetStavitSestoj = true;
                    return;
                }
            }
        }
        proverkaSest = true;// иначе считаем сколько белых фишек стоит подряд рядом с полем хода
        scetFisekSest = 1;
        // Each pass walks one square further while a matching piece is found, so a pass costs the
        // whole list. Several white pieces stacked on one square each count, and each advances the
        // step by one.
        while (proverkaSest){
            proverkaSest = false;
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie == true){
                    // The moving piece is left out of the count, since it is leaving its own
                    // square.
                    if (tempFiskaBel != fiskaDlaChoda) {//считаем фишки в одну сторону
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest + scetFisekSest) {// если фишка стоит на следующем поле подряд
                            skolkoFisekStoitVrad++;//считаем её
                            scetFisekSest++;
                            proverkaSest = true;//запускаем цикл заново
                        }
                    }
                }
            }
        }
        proverkaSest = true;
        scetFisekSest = 1;
        while (proverkaSest){
            proverkaSest = false;
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaBel = arrayFiski.get(i);
                if (tempFiskaBel.belie == true) {
                    if (tempFiskaBel != fiskaDlaChoda) {
                        // The same count in the other direction, added to the first, so pieces on
                        // both sides of the target make up one row.
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == kudaChoditViborIgrokaDlaProverSest - scetFisekSest) {
                            skolkoFisekStoitVrad++;
                            scetFisekSest++;
                            proverkaSest = true;
                        }
                    }
                }
            }
        }
        if (skolkoFisekStoitVrad >= 5){
            mozetStavitSestoj = false;
        }
    }

    /**
     * Moves the top piece off white square 1 with kubikDlaHodaBel; when the head is empty, control
     * passes to the homecoming routines.
     */
    public void hodFiskiSGoloviBel(){// начинаем ходить фишкой с головы

        estNapervomKvadrateBel = false;
        verhFiskaZPosition = 0;
        if(vzalSGolovi == false){// если еще не брали фишку с головы
            for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли на первом поле белые фишки
                Fiska tempFiskaBel =  arrayFiski.get(i);
                if (tempFiskaBel.belie == true) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
                        estNapervomKvadrateBel = true;
                    }
                }
            }
            if (estNapervomKvadrateBel == true){// если на первом поле есть белая фишка
                verhFiskaZPosition = 0;// то выбираем фишку ходить с головы
                for (int i = 0; i < arrayFiski.size(); i++) {// находим самую верхнюю фишку на первом поле
                    Fiska tempFiskaBel =  arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
                            // verhFiskaZPosition starts at 0, so only pieces with a positive
                            // zPosition can be chosen.
                            if (tempFiskaBel.zPosition > verhFiskaZPosition) {
                                verhFiskaZPosition = tempFiskaBel.zPosition;
                            }
                        }
                    }
                }
                for (int i = 0; i < arrayFiski.size(); i++) {// определяем кого в первом поле взять как фишку для хода та фишка которая на самой вершине
                    Fiska tempFiskaBel =  arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
                            if (tempFiskaBel.zPosition == verhFiskaZPosition) {
                                // vibralFiskuDlaHodaBel is set only when a top piece is actually
                                // found, so the move below runs only if the scan found a piece at
                                // the highest zPosition.
                                vibralFiskuDlaHodaBel = true;
                                fiskaDlaChoda = tempFiskaBel;
                            }
                        }
                    }
                }
                kvadratSopernikaZanatCernimiBel = false;
                // This is cleared here and set again by proverkaSestFisekBel, so a stale true from
                // an earlier move cannot let this move through when the target is occupied.
                mozetStavitSestoj = false;

                // The target is the white square number plus the die, for example square 1 with a
                // die of 5 gives square 6.
                hodKubikBel =  fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;// рассчитываем куда ходить

                for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли черные фишки на этом поле
                    Fiska tempFiskaCern =  arrayFiski.get(i);
                    if (tempFiskaCern.cernie == true) {
                        if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == hodKubikBel) {
                            kvadratSopernikaZanatCernimiBel = true;
                        }
                    }
                }
                // The sixth-piece check counts runs in the black numbering, so the target is also
                // computed from naKotoromKvadrateFiskaDlaCern plus the same die.
                kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern +kubikDlaHodaBel;
                if(kvadratSopernikaZanatCernimiBel == false) {
                    proverkaSestFisekBel();// проверка можно ли поставить шестую фишку

                    if (mozetStavitSestoj == true && vibralFiskuDlaHodaBel == true) {
                        kvadratDlaHodaBel = hodKubikBel;
                        // Only one piece may leave the head per turn; this flag stops a second
                        // head move until moveFiskuBel clears it on the special first rolls.
                        vzalSGolovi = true;
                        vibralFiskuDlaHodaBel = false;
                        // Both dice are compared, so on a double both kubikOdin and kubikDva are
                        // zeroed by one move.
                        if (kubikDlaHodaBel == kubikOdin) {
                            kubikOdin = 0;
                        }
                        if (kubikDlaHodaBel == kubikDva) {
                            kubikDva = 0;
                        }
                        hodBel();
                    }
                }
            }
            else{
               if (vseFiskiNaVtorojCetverti == false){
                   vseFiskiNaVtorojCetvertiProverkaBel();
                   bezimDomojBel();
               }
               else {
                   bezimDomojSTretejCetverti();
               }
               if (vseFiskiNaTretejCetverti == true){
               }
            }
        }
    }

    public void moveFiskuBel() {        // двигаем фишку для хода на квадрат tempKvadrat по кривой Безье
        skolkoFisekNaKvadrate = 0;

        visotaDlaChodaFiski = 0;

        if(kus){
            prozracnostKusBel();
        }
        else {
            if (kubikOdin == 0) {
                prozracnostKubikOdinBel();
            }
            if (kubikDva == 0) {
                prozracnostKubikDvaBel();
            }
        }
        if (belPrvijChod == true) {
            // On the first white move with a double of 6, 4 or 3, vzalSGolovi is reset so a second
            // piece may also leave the head.
            if (kus == true && (kakojKus == 6 || kakojKus == 4 || kakojKus == 3)) {
                vzalSGolovi = false;
                belPrvijChod = false;
            }
            // belPrvijChod is cleared after the first move whatever was rolled.
            belPrvijChod = false;
        }
        // The count covers pieces of both colours on the target square, including the moving piece
        // if it is already counted there, and it sets both the new zPosition and the stacking
        // height.
        for (int i=0; i < arrayFiski.size(); i++){// определяем сколько фишек находится на квадрате куда ходим. это нужно чтобы посчитать где фишка будет
            Fiska tempFiskaBel =  arrayFiski.get(i);
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel){
                skolkoFisekNaKvadrate++;
            }
        }

            fiskaInAction = true;
            // The moving piece is drawn above all others during the animation.
            fiskaDlaChoda.setZIndex(300);
            // zPosition is one above the current stack, so the "top piece" scans in
            // hodFiskiSGoloviBel and hodKsoperniku pick this piece next.
            fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;

            tempKvadratPosX = tempKvadrat.getX();
            tempKvadratPosY = tempKvadrat.getY();
            posFiskaX = fiskaDlaChoda.getX();
            posFiskaY = fiskaDlaChoda.getY();
            if (vseFiskiDomaBel == false){
                vseFiskiDomaProverkaBelij();
            }
            // storonaVibor 2 flips the board; squares below 13 stack up from the bottom edge, and
            // squares 13 and above stack down from the top edge, and the reverse when the value is
            // not 2.
            if (storonaVibor == 2){

                if (tempKvadrat.nomerKvadratBel < 13){
                    // Each extra piece raises the stack by a fifteenth of the usable height
                    // (kvadratHeight minus 1.25 kvadratWidth). With kvadratWidth 40 and
                    // kvadratHeight 350 the step is 20, so the third piece (two already there)
                    // lands at 20 + 40 = 60.
                    visotaDlaChodaFiski = 0 + kvadratWidth/2 + (          ((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate   );
                }
                else{
                    visotaDlaChodaFiski = sceneHeight - kvadratWidth*1.5f - (((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate);
                }
            }
            else {
               if (tempKvadrat.nomerKvadratBel < 13){
                   visotaDlaChodaFiski = sceneHeight - kvadratWidth*1.5f - ( ((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate   );
               }
               else{
                   visotaDlaChodaFiski = 0 + kvadratWidth/2 + (        ( ((kvadratHeight - kvadratWidth - kvadratWidth/4) /15)*skolkoFisekNaKvadrate   ));
               }
            }
            // The control point sits halfway across in x at kvadratHeight, so the piece arcs up
            // between its start and its target.
            distance = (tempKvadratPosX - posFiskaX);

            //                   determine control points
            cp = new Vector2[]{
                    new Vector2(posFiskaX, posFiskaY),// add control points
                    new Vector2(posFiskaX + distance/2, kvadratHeight),
                    new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
            };


            bezier.set(cp);
            // The animation lasts 0.4 seconds.
            MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);// determine bezier movement

        Action completeAction = new Action(){
            @Override
            public boolean act(float delta) {
                // fiskaInAction stays true until the Bezier move ends, because completeAction runs
                // only after action1 in the sequence.
                fiskaInAction = false;
                return true;
            }
        };


            fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));// Run the animation, then mark the move as finished

    }

    public void hodBel(){

        // Every square whose white number matches is moved to; if no square matches, nothing moves
        // and the die already zeroed is still spent.
        for(int i =0; i < arrayKvadraty.size(); i++){
            tempKvadrat = arrayKvadraty.get(i);
            if(tempKvadrat.nomerKvadratBel == kvadratDlaHodaBel){
                moveFiskuBel();
            }
        }
    }
    /**
     * Tries target squares from 18 down to 14 and makes the first move that lands on a square with
     * no black and no white pieces; it returns after the first move made.
     */
    public void hodKsoperniku(){// ищем свободное поле с 18 по 14, на которое белая фишка попадает кубиком для хода
        kvadratDlaHodaKsopernikuBel = 18;

        while(kvadratDlaHodaKsopernikuBel > 13){

            kvadratSopernikaZanatCernimiBel = false;
            kvadratSopernikaZanatBelimiBel = false;
            for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли черные фишки на этом поле

                Fiska tempFiskaCern =  arrayFiski.get(i);
                if (tempFiskaCern.cernie == true) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel) {
                        kvadratSopernikaZanatCernimiBel = true;
                    }
                }
            }
            if (kvadratSopernikaZanatCernimiBel == false){
                for (int i = 0; i < arrayFiski.size(); i++) {// проверка есть ли белые фишки на этом поле

                    Fiska tempFiskaBel =  arrayFiski.get(i);
                    if (tempFiskaBel.belie == true) {
                        if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel) {
                            kvadratSopernikaZanatBelimiBel = true;
                        }
                    }
                }
                if (kvadratSopernikaZanatBelimiBel == false){
                    for (int i = 0; i < arrayFiski.size(); i++) {// ищем белую фишку, которая кубиком попадает на это поле

                        Fiska tempFiskaBel =  arrayFiski.get(i);
                        if (tempFiskaBel.belie == true) {
                            // Target minus the die gives the start square; the top piece there is
                            // moved, not necessarily the piece found first.
                            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel == kvadratDlaHodaKsopernikuBel) {//если белая фишка стоит на клетке для хода + кубик для хода то это кандидат для хода

                                verhFiskaZPosition = 0;


                                for (int j = 0; j < arrayFiski.size(); j++) {// находим самую верхнюю фишку на стартовом поле
                                    Fiska tempFiskaBelTwo =  arrayFiski.get(j);
                                    if (tempFiskaBelTwo.belie == true) {
                                        if (tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel - kubikDlaHodaBel) {
                                            if (tempFiskaBelTwo.zPosition > verhFiskaZPosition) {
                                                verhFiskaZPosition = tempFiskaBelTwo.zPosition;
                                            }
                                        }
                                    }
                                }
                                for (int k = 0; k < arrayFiski.size(); k++) {// находим фишку на вершине стартового поля и исходя из куба понимаем какую фишку двигаем
                                    Fiska tempFiskaBelThree =  arrayFiski.get(k);
                                    if (tempFiskaBelThree.belie == true) {
                                        if (tempFiskaBelThree.naKotoromKvadrateFiskaDlaBel == kvadratDlaHodaKsopernikuBel - kubikDlaHodaBel) {
                                            if (tempFiskaBelThree.zPosition == verhFiskaZPosition) {
                                                vibralFiskuDlaHodaBel = true;
                                                fiskaDlaChoda = tempFiskaBelThree;
                                            }
                                        }
                                    }
                                }

                                // Must be set before proverkaSestFisekBel, which reads it.
                                kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern +kubikDlaHodaBel;


                                proverkaSestFisekBel();// проверка можно ли поставить шестую фишку
                                // If a row of six blocks this square, the search goes on with
                                // lower squares.
                                if (mozetStavitSestoj == true && vibralFiskuDlaHodaBel == true) {
                                    vibralFiskuDlaHodaBel = false;
                                    kvadratDlaHodaBel = kvadratDlaHodaKsopernikuBel;
                                    if (kubikDlaHodaBel == kubikOdin) {
                                        kubikOdin = 0;// убираем кубик который мы использовали
                                    }
                                    if (kubikDlaHodaBel == kubikDva) {
                                        kubikDva = 0;
                                    }
                                    hodBel();// идем  ходить
                                    return;// выход из метода
                                }
                            }
                        }
                    }
                }
            }

            kvadratDlaHodaKsopernikuBel--;




        }
    }
    /**
     * Plays the second die for bearing off after a 0.7 second delay on the stage, and each step
     * runs only while kubikDva is not yet zero. The black roll follows on every path.
     */
    public void hodKubikDvaVikidBel(){
        kubikDlaHodaBel = kubikDva;
        vibralFiskuDlaHodaBel = false;

        stageGame.addAction(Actions.sequence(Actions.delay(.7f), Actions.run(new Runnable() {

            @Override
            public void run() {

                hodVikidDvPatBel();


                if(kubikDva == 0){
                    brosokCern();
                }
                else {
                    hodVikidBolsDvPatBel();

                    if (kubikDva == 0) {
                        brosokCern();
                    } else {

                        hodDomaBel();

                        if (kubikDva == 0) {
                            brosokCern();
                        } else {
                            brosokCern();
                        }
                    }
                }



            }
        })));




    }






}
