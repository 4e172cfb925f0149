package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class GameSceneInternet implements Screen {

    int kakojkus=0;

    static int kubikDva=0;
    static int kubikOdin=0;


    long hodKubikDvaDvPat;
    long hodKubikOdinDvPat;
    long hodKubikOdinDvaDvPat;
    int kvadratKusOdinDva;

    int BROSOKBEL;
    int VIBORBEL;
    int VIBORCERN;
    int chejChod;

    long bolsijKubik;
    long mensijKubik;
    long hodKubikBolsij;
    long hodKubikMensij;
    boolean zanatyLiKvadratyPoDoroge;
    int proverka;


    Fiska fiskaDlaChoda;
    int verhFiskaZPosition;
    boolean vibralFiskuDlaHodaBel;



    int naKotoromKvadrateFiska;
    int skolKvadratovOstalosDlaChodaKus;

    boolean estKudaChodit=false;
    boolean uzePeresliKBel=false;
    boolean vseFiskiDomaBel=false;
    boolean vseFiskiDomaCern=false;
    boolean kus;

    int kvadratyKolChod;
    boolean mozetChoditVikid;

    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite;
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    int kusCetireKubika;

    float sceneWidth;
    float sceneHeight;
    boolean animBrosokKubikovBel;

    ArrayList<Fiska> arrayFiski;
    ArrayList<Kvadrat> arrayKvadraty;

    boolean soundOff;
    Sound soundKubik;



    HodWin hodWin;
    Fiska fiskaDlaBroskaAndWin;
    Kvadrat tempKvadrat;
    float  kvadratWidth;

    private Stage stageGame;



    /**
     * Handles a white checker being borne off from square naKotoromKvadrateFiskaMsg. Square 25 is
     * the off-board target, so a die d bears off exactly from square 25-d (a 4 bears off from
     * square 21). A larger die may bear off from a lower square only when no white checker stands
     * further back.
     */
    public void hodBelInternetVikid(int naKotoromKvadrateFiskaMsg){

        int kudaHoditFiskaMsg = 25;

        // These are the squares from which each die, or both dice together, bears off exactly.
        // With dice 3 and 5 they are 22, 20 and 17.
        hodKubikOdinDvPat=25-kubikOdin;
        hodKubikDvaDvPat=25-kubikDva;
        verhFiskaZPosition=0;

        // This is the first pass over the checkers. It finds the highest zPosition among white
        // checkers on the source square, so the second pass can pick the checker drawn on top. It
        // starts from 0, so a lone checker at z 0 still matches in the second pass.
        for(int a=0; a<arrayFiski.size(); a++){
            Fiska tempFiskaBel=arrayFiski.get(a);
            if(tempFiskaBel.belie) {
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel==naKotoromKvadrateFiskaMsg && tempFiskaBel.zPosition > verhFiskaZPosition) {
                    verhFiskaZPosition = tempFiskaBel.zPosition;
                }
            }
        }
        for(int a=0; a<arrayFiski.size(); a++){  // выбираем верхнюю фишку (с самой большой z позицией)
            Fiska tempFiskaBel=arrayFiski.get(a);
            if(tempFiskaBel.belie) {
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel==naKotoromKvadrateFiskaMsg && tempFiskaBel.zPosition == verhFiskaZPosition) {
                    vibralFiskuDlaHodaBel = true;
                    fiskaDlaChoda = tempFiskaBel;
                }
            }
        }

        hodKubikOdinDvaDvPat=25-(kubikOdin+kubikDva);
        kvadratKusOdinDva=naKotoromKvadrateFiska+(kubikOdin*2);


        // This is the distance from the source square to the off-board target. In the doubles
        // branch it must be one to four times kakojkus.
        kvadratyKolChod=kudaHoditFiskaMsg-naKotoromKvadrateFiskaMsg;  //число клеток которые нужно вычесть
        // This sorts the two dice by value so the overshoot checks below can try the smaller die
        // before the larger one.
        if(kubikOdin>=kubikDva){
            bolsijKubik=kubikOdin;
            mensijKubik=kubikDva;
        } else{
            bolsijKubik=kubikDva;
            mensijKubik=kubikOdin;
        }

        Fiska tempFiskaBel=fiskaDlaChoda;
        // Both permissions are reset for every call, so a refusal from an earlier call never
        // carries over.
        tempFiskaBel.mozetPojtiNaBolsij=true;
        tempFiskaBel.mozetPojtiNaMensij=true;

        if(tempFiskaBel.belie && tempFiskaBel.vIgre) {

            // With a normal roll, an exact match always wins. Otherwise the smaller die is tried
            // first, and the larger die only if the smaller one does not overshoot 25.
            if(!kus) {
                if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvPat || tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikDvaDvPat
                        || tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvaDvPat){     // берем расчетные значения кубиков

                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvPat){
                        prozracnostKubikOdinBel();
                        kubikOdin=0;
                    }
                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikDvaDvPat){
                        prozracnostKubikDvaBel();
                        kubikDva=0;
                    }
                    Gdx.app.log("hodKubikOdinDvaDvPat1","log");
                    // This is checked after the single-die cases, so a square equal to both a
                    // single-die target and the sum target zeroes both dice.
                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvaDvPat){
                        Gdx.app.log("hodKubikOdinDvaDvPat2","log");
                        prozracnostKubikOdinBel();
                        prozracnostKubikDvaBel();
                        kubikOdin=0;
                        kubikDva=0;
                    }
                    moveFiskuBelVikid();
                } else {
                    // An overshoot with the smaller die is allowed only if no white checker sits
                    // on a lower-numbered square, that is, further from home.
                    hodKubikMensij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + mensijKubik;
                    if (hodKubikMensij > 25) {
                        long kvadratFiskiVNarushenii = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for (int k = 0; k < arrayFiski.size(); k++) {
                            Fiska tempFiska = arrayFiski.get(k);
                            if (tempFiska.belie && tempFiska.naKotoromKvadrateFiskaDlaBel < kvadratFiskiVNarushenii) {
                                tempFiskaBel.mozetPojtiNaMensij = false;
                            }
                        }
                        if (tempFiskaBel.mozetPojtiNaMensij) {
                            mozetChoditVikid = true;
                            // The used die is set to 0. A zero die never matches a distance again,
                            // and its sprite is faded to show it is spent.
                            if(kubikOdin==mensijKubik){prozracnostKubikOdinBel();kubikOdin=0;}
                            if(kubikDva==mensijKubik){prozracnostKubikDvaBel();kubikDva=0;}
                            moveFiskuBelVikid();

                        } else {
                           // If the move is refused, control returns to white's selection so
                           // another checker can be picked.
                           chejChod = VIBORBEL;
                        }
                    } else {
                        hodKubikBolsij = tempFiskaBel.naKotoromKvadrateFiskaDlaBel + bolsijKubik;
                        if (hodKubikBolsij > 25) {
                            long kvadratFiskiVNarusheniiDva = tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                            for (int ij = 0; ij < arrayFiski.size(); ij++) {
                                Fiska tempFiska = arrayFiski.get(ij);
                                if (tempFiska.belie && tempFiska.naKotoromKvadrateFiskaDlaBel < kvadratFiskiVNarusheniiDva) {
                                    tempFiskaBel.mozetPojtiNaBolsij = false;
                                }
                            }

                            if (tempFiskaBel.mozetPojtiNaBolsij) {
                                mozetChoditVikid = true;
                                if(kubikOdin==bolsijKubik){prozracnostKubikOdinBel();kubikOdin=0;}
                                if(kubikDva==bolsijKubik){prozracnostKubikDvaBel();kubikDva=0;}
                                moveFiskuBelVikid();

                            } else {
                                chejChod = VIBORBEL;
                            }
                        }
                    }
                }
            } else {
                // In doubles, both dice are equal, so the square for kubikOdin is also the square
                // for kubikDva, and only one die value is deducted.
                if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikOdinDvPat){
                    if(tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvaDvPat) {
                        skolKvadratovOstalosDlaChodaKus -= kubikOdin;
                    }
                    moveFiskuBelVikid();
                } else {
                    hodKubikMensij=tempFiskaBel.naKotoromKvadrateFiskaDlaBel+kubikOdin;
                    // An overshoot with doubles is allowed only if no white checker is further
                    // back. The loop may stop at the first such checker.
                    if(hodKubikMensij>25) {

                        long kvadratFiskiVNarushenii=tempFiskaBel.naKotoromKvadrateFiskaDlaBel;
                        for(int qwert=0; qwert < arrayFiski.size(); qwert++) {
                            Fiska tempFiska = arrayFiski.get(qwert);
                            if (tempFiska.belie) {
                                if (tempFiska.naKotoromKvadrateFiskaDlaBel < kvadratFiskiVNarushenii) {
                                    tempFiskaBel.mozetPojtiNaMensij = false;
                                    break;
                                }
                            }
                        }
                        if(tempFiskaBel.mozetPojtiNaMensij){
                            skolKvadratovOstalosDlaChodaKus-=kubikOdin;
                            moveFiskuBelVikid();
                        } else {
                            chejChod = VIBORBEL;
                        }
                    } else {
                        // This is an exact bear-off using one to four steps of the double. With a
                        // double 3, a distance of 3, 6, 9 or 12 qualifies, if enough pips remain
                        // in skolKvadratovOstalosDlaChodaKus.
                        if(kvadratyKolChod==kakojkus || kvadratyKolChod==(2*kakojkus )
                                || kvadratyKolChod==(3*kakojkus) || kvadratyKolChod==(4*kakojkus)) {    // берем реальные значения кубика куса
                            if (skolKvadratovOstalosDlaChodaKus >= kvadratyKolChod) {
                                zanatyLiKvadratyPoDoroge = false;
                                // This walks the intermediate landing squares one step of the
                                // double at a time. If any of them holds a black checker, the
                                // multi-step move is blocked.
                                proverka = kakojkus + naKotoromKvadrateFiskaMsg;
                                while (proverka < kakojkus + kudaHoditFiskaMsg) {
                                    for (int ii = 0; ii < arrayFiski.size(); ii++) {
                                        Fiska tempFiskaCern = arrayFiski.get(ii);
                                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == proverka) {
                                            zanatyLiKvadratyPoDoroge = true;
                                        }
                                    }
                                    proverka += kakojkus;
                                }
                                if (!zanatyLiKvadratyPoDoroge) {   //не заняты ли клетки по дороге
                                    skolKvadratovOstalosDlaChodaKus -= kvadratyKolChod;
                                    moveFiskuBelVikid();
                                } else {
                                    chejChod = VIBORBEL;
                                }
                            } else { chejChod = VIBORBEL;}
                        } else {chejChod = VIBORBEL;}
                    }
                }
            }
        }
    }

    /**
     * Applies a white move received over the network from one square to another. It consumes the
     * dice that cover the distance, then moves the top checker on the source square.
     */
    public void hodBelInternet(int naKotoromKvadrateFiskaMsg, int kudaHoditFiskaMsg){

        verhFiskaZPosition=0;

        // In doubles, the distance must be 1 to 4 steps of the die. kusCetireKubika drops by the
        // number of steps used: a double 2 moved 6 squares uses 3 of the 4 moves. Any other
        // distance consumes nothing.
        if(kus) {
            if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin){
                kusCetireKubika--;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin;
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin*2){
                kusCetireKubika-=2;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin*2;
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin*3){
                kusCetireKubika-=3;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin*3;
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin*4){
                kusCetireKubika-=4;
                skolKvadratovOstalosDlaChodaKus-=kubikOdin*4;
            }
            prozracnostKusBel();
        } else{
            // The single dice are tested before their sum. The sum branch is reached only when
            // neither die alone equals the distance.
            if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin) {
                kubikOdin=0; prozracnostKubikOdinBel();
            } else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikDva) {
                kubikDva=0; prozracnostKubikDvaBel();
            }else if (kudaHoditFiskaMsg - naKotoromKvadrateFiskaMsg == kubikOdin + kubikDva) {
                kubikOdin=0;
                kubikDva=0;
                prozracnostKubikOdinBel();
                prozracnostKubikDvaBel();
            }
        }
        for(int b=0; b<arrayFiski.size(); b++){
            Fiska tempFiskaBelTwo=arrayFiski.get(b);
            if(tempFiskaBelTwo.belie) {
                if (tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel==naKotoromKvadrateFiskaMsg && tempFiskaBelTwo.zPosition > verhFiskaZPosition) {
                    verhFiskaZPosition = tempFiskaBelTwo.zPosition;
                }
            }
        }

        for(int c=0; c<arrayFiski.size(); c++){  // выбираем верхнюю фишку (с самой большой z позицией)
            Fiska tempFiskaBelThree=arrayFiski.get(c);
            if(tempFiskaBelThree.belie) {
                if (tempFiskaBelThree.naKotoromKvadrateFiskaDlaBel == naKotoromKvadrateFiskaMsg && tempFiskaBelThree.zPosition == verhFiskaZPosition) {
                    vibralFiskuDlaHodaBel = true;
                    fiskaDlaChoda = tempFiskaBelThree;
                }
            }
        }

        // Only the first square with the matching white number receives the checker. If no square
        // matches, the checker does not move.
        for(int a = 0; a<arrayKvadraty.size(); a++){  // ищем квадрат, куда ходит фишка
            Kvadrat tempKvadrat=arrayKvadraty.get(a);
            if(tempKvadrat.nomerKvadratBel==kudaHoditFiskaMsg){
                moveFiskuBel(tempKvadrat);
                break;
            }
        }
    }




    /**
     * Black must either have a legal move, through the bearing-off or normal check, or pass the
     * turn to the other side.
     */
    public void posleBroskaCern() {
        // Once all black checkers are home, the home check is not repeated.
        if(!vseFiskiDomaCern) {
            vseFiskiDomaProverkaCern();
        }
        if(vseFiskiDomaCern) {
            proverkaMogutHoditVikidCern();
            if(mozetChoditVikid){
                chejChod=VIBORCERN;
            } else {
                waitSendNextHodCern();
            }
        } else {
            proverkaCernMogutHodit();
            if(estKudaChodit){
                chejChod=VIBORCERN;
            } else {
                waitSendNextHodCern();
            }
        }
    }

    /**
     * When all white checkers are home, white goes straight to selection, because bearing-off
     * legality is checked per move in hodBelInternetVikid. When white has no legal move, chejChod
     * is left unchanged here.
     */
    public void posleBroskaBel(){
        uzePeresliKBel=false;
        if(vseFiskiDomaBel){
            chejChod=VIBORBEL;
        } else {
            proverkaBelMogutHodit(); // проверка могут ли ходить
            if(estKudaChodit) {
                chejChod=VIBORBEL;
            }
        }
    }

    /**
     * Rolls for white. First the home status is updated, then old dice sprites are cleared, then
     * the top white checker on square 1 is put into play.
     */
    public void brosokKubikovBel() {
        if(!vseFiskiDomaBel){
            vseFiskiDomaProverkaBelij();
        }
        if(chejChod==BROSOKBEL) {
            if (kusOdinSprite != null) kusOdinSprite.remove();
            if (kusDvaSprite != null) kusDvaSprite.remove();
            if (kubikOdinSprite != null) kubikOdinSprite.remove();
            if (kubikDvaSprite != null) kubikDvaSprite.remove();

            verhFiskaZPosition=0;
            // Only the topmost checker on square 1 is marked vIgre on each roll. The same two-pass
            // max-z search is used as in the move handlers.
            for(int a = 0; a < arrayFiski.size(); a++){
                Fiska tempFiskaBel = arrayFiski.get(a);
                if(tempFiskaBel.belie) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition > verhFiskaZPosition) {
                        verhFiskaZPosition = tempFiskaBel.zPosition;
                    }
                }
            }
            for(int a = 0; a < arrayFiski.size(); a++){
                Fiska tempFiskaBel = arrayFiski.get(a);
                if(tempFiskaBel.belie) {
                    if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition == verhFiskaZPosition) {   // верхняя фишка на первом квадрате
                        tempFiskaBel.vIgre=true;  // вводим её в игру
                    }
                }
            }
            if(chejChod==BROSOKBEL){
                animaciaKubikovBel();
            }

        }
    }

    /**
     * Animation chain: the dice fly in over 0.7 s, then after a 0.7 s pause they slide back. For a
     * normal roll there is another 0.7 s wait before posleBroskaBel. For doubles, two extra
     * sprites are shown, and posleBroskaBel runs when the first of them finishes.
     */
    public void animaciaKubikovBel(){
            hodWin.remove();
            fiskaDlaBroskaAndWin.remove();

            kubikOdinSprite = new Kubik();
            kubikOdinSprite.setZIndex(500);
            kubikOdinSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight-(kvadratWidth*5));

            // The face shows the die value 1 to 6. Any value outside that range falls back to a
            // fixed face.
            switch(kubikOdin) {
                case 1 : kubikOdinSprite.kubikO(); break;
                case 2 : kubikOdinSprite.kubikD(); break;
                case 3 : kubikOdinSprite.kubikT(); break;
                case 4 : kubikOdinSprite.kubikC(); break;
                case 5 : kubikOdinSprite.kubikP(); break;
                case 6 : kubikOdinSprite.kubikS(); break;
                default : kubikOdinSprite.kubikO();
            }
            stageGame.addActor(kubikOdinSprite);
            // The dice travel at near-zero scale so they are invisible in flight. They are
            // restored to full size only when the second die lands.
            kubikOdinSprite.setScale(0.001f);
            if (!soundOff) soundKubik.play();

            kubikDvaSprite = new Kubik();
            kubikDvaSprite.setZIndex(500);
            kubikDvaSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight-(kvadratWidth*4));
            switch(kubikDva) {
                case 1 : kubikDvaSprite.kubikO(); break;
                case 2 : kubikDvaSprite.kubikD(); break;
                case 3 : kubikDvaSprite.kubikT(); break;
                case 4 : kubikDvaSprite.kubikC(); break;
                case 5 : kubikDvaSprite.kubikP(); break;
                case 6 : kubikDvaSprite.kubikS(); break;
                default : kubikDvaSprite.kubikD(); break;
            }
            stageGame.addActor(kubikDvaSprite);
            kubikDvaSprite.setScale(0.001f);
            if (!soundOff) soundKubik.play();

            animBrosokKubikovBel=true;
            kubikOdinSprite.addAction(sequence(moveTo((kvadratWidth*11.5f), sceneHeight-(kvadratWidth*5), 0.7f),
                    run(new Runnable() {
                        @Override
                        public void run() {

                        }
                    })));
            // Only the second die's completion callback continues the chain. Both moves last 0.7
            // s, so both dice have arrived by then.
            kubikDvaSprite.addAction(sequence(moveTo((kvadratWidth*11.5f), sceneHeight-(kvadratWidth*4), 0.7f),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            animBrosokKubikovBel=false;

                            kubikOdinSprite.setScale(1f);
                            kubikDvaSprite.setScale(1f);


                            soundKubik.stop();
                            animationMoveKubikiBackBel();
                        }
                    })));
    }

    public void animationDelayBel(){
        stageGame.addAction(sequence(delay(0.7f),run(new Runnable() {
            @Override
            public void run() {
                animaciaKusBel();
            }
        })));
    }

    /**
     * Decides on kus whether to show the doubles sprites or go straight to the post-roll check.
     */
    public void animationMoveKubikiBackBel(){
        stageGame.addAction(sequence(delay(0.7f),run(new Runnable() {
            @Override
            public void run() {
                kubikOdinSprite.addAction(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*5), 0.7f));
                kubikDvaSprite.addAction(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*4), 0.7f));
                if(!kus) {
                    waitAnimBackBel();
                } else {
                    animationDelayBel();
                }
            }
        })));
    }

    public void waitAnimBackBel(){
        stageGame.addAction(sequence(delay(0.7f),run(new Runnable() {
            @Override
            public void run() {
                posleBroskaBel();
            }
        })));
    }

    /**
     * In doubles, both extra sprites show kubikOdin, because both dice have the same value.
     */
    public void animaciaKusBel(){

        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*4));
        switch(kubikOdin) {
            case 1 : kusOdinSprite.kubikO(); break;
            case 2 : kusOdinSprite.kubikD(); break;
            case 3 : kusOdinSprite.kubikT(); break;
            case 4 : kusOdinSprite.kubikC(); break;
            case 5 : kusOdinSprite.kubikP(); break;
            case 6 : kusOdinSprite.kubikS(); break;
            default : kusOdinSprite.kubikO();
        }
        stageGame.addActor(kusOdinSprite);

        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*4));
        switch(kubikOdin) {
            case 1 : kusDvaSprite.kubikO(); break;
            case 2 : kusDvaSprite.kubikD(); break;
            case 3 : kusDvaSprite.kubikT(); break;
            case 4 : kusDvaSprite.kubikC(); break;
            case 5 : kusDvaSprite.kubikP(); break;
            case 6 : kusDvaSprite.kubikS(); break;
            default : kusOdinSprite.kubikO();
        }
        stageGame.addActor(kusDvaSprite);
        // posleBroskaBel is triggered once, from this sprite only. The second sprite's callback is
        // empty, so the check does not run twice.
        kusOdinSprite.addAction(sequence(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*3), 0.5f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        posleBroskaBel();
                    }
                })));
        kusDvaSprite.addAction(sequence(moveTo(sceneWidth-kvadratWidth, sceneHeight-(kvadratWidth*2), 0.5f),
                run(new Runnable() {
                    @Override
                    public void run() {
                    }
                })));
    }





}
