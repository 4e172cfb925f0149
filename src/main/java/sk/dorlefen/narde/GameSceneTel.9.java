package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;
import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class GameSceneTel implements Screen {

    // флаги анимаций кубиков
    boolean animBrosokKubikovCern, animRozigrisKubikOdin, animRozigrisKubikDva;
    // спрайты кубиков и куса
    Kubik kubikOdinSprite, kubikDvaSprite, kusOdinSprite, kusDvaSprite;
    boolean soundOff;
    Sound soundKubik;
    ArrayList<Fiska> arrayFiski;

    Fiska fiskaCern,fiskaBel;

    int kubikOdin,kubikDva;
    int kubikOdinDlaHodaNazad;
    int kubikDvaDlaHodaNazad;
    float kvadratWidth, sceneWidth, sceneHeight;
    int proverkaKubikOdinCern, proverkaKubikDvaCern;
    boolean vzalSGolovi;
    boolean poselFiskojDlaHodaNazad;
    float fiskaStartHeightPos;

    boolean biliKusiCern;

    boolean vseSkinul;

    Random rand;

    private Stage stageGame;
    HodWin hodWin;
    int skolKvadratovOstalosDlaChodakus; // сколько квадратов осталось пройти при кусе

    int chejChod; // чей сейчас ход: BROSOKCERN или BROSOKBEL
    boolean kus; // выпал ли кус
    int brosokVibor; // 1 - бросок по нажатию, иначе кубики бросаются сразу
    boolean cernPrvijChod;
    int kakojkus;
    boolean uzePeresliKCern, uzePeresliKBel;
    int fiskaColorVibor;

    int verhFiskaZPosition;
    Fiska fiskaDlaBroskaAndWin;

    int BROSOKCERN,BROSOKBEL;

    UzoryCenter uzoryCenter;

    public void animaciaKubikovCern(){
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();
        // кубик 1
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        // The die starts off screen to the left, one square past the edge, at scale 0.001 so it
        // appears to grow out of nothing; the scale goes back to 1 when the move ends.
        kubikOdinSprite.setPosition(0-kvadratWidth, kvadratWidth*4);
        switch (kubikOdin){
            case 1:kubikOdinSprite.kubikO();break;
            case 2:kubikOdinSprite.kubikD();break;
            case 3:kubikOdinSprite.kubikT();break;
            case 4:kubikOdinSprite.kubikC();break;
            case 5:kubikOdinSprite.kubikP();break;
            case 6:kubikOdinSprite.kubikS();break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }

        // кубик 2
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(0-kvadratWidth, kvadratWidth*3);
        switch (kubikDva){
            case 1:kubikDvaSprite.kubikO();break;
            case 2:kubikDvaSprite.kubikD();break;
            case 3:kubikDvaSprite.kubikT();break;
            case 4:kubikDvaSprite.kubikC();break;
            case 5:kubikDvaSprite.kubikP();break;
            case 6:kubikDvaSprite.kubikS();break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }
        animBrosokKubikovCern=true;
        // Both dice fly in together. Only die two's completion runs the follow-up, because both
        // moves take the same 0.7 s, so one callback is enough to end the throw.
        kubikOdinSprite.addAction(sequence(moveTo(kvadratWidth * 4.5f, kvadratWidth * 4, 0.7f), run(new Runnable() {
            @Override
            public void run() {
            }
        })));
        kubikDvaSprite.addAction(sequence(moveTo(kvadratWidth * 3.5f, kvadratWidth * 3, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animBrosokKubikovCern=false;
                kubikOdinSprite.setScale(1f);
                kubikDvaSprite.setScale(1f);
                // Called without a soundOff check; stopping a sound that is not playing has no
                // effect.
                soundKubik.stop();
                animationMoveKubikiBackCern();
            }
        })));
    }
    public void animationDelayCern(){
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                    animaciaKusCern();
                }
        })));
    }
    /**
     * After a 0.7 s pause the dice slide back to x = 0. With no double the turn goes on at once;
     * with a double, the kus markers are shown after another 0.7 s delay.
     */
    public void animationMoveKubikiBackCern(){
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                kubikOdinSprite.addAction(moveTo(0, kvadratWidth*4, 0.7f));
                kubikDvaSprite.addAction(moveTo(0, kvadratWidth*3, 0.7f));
                if (!kus) {
                    posleBroskaCern();
                }else {
                    animationDelayCern();
                }
            }
        })));
    }

    /**
     * Shows the two kus markers for a double. Both take the face of die one, which is the same as
     * die two for a double. Only the first marker's completion moves on to posleBroskaCern,
     * because both moves last 0.5 s.
     */
    public void animaciaKusCern(){
        // кус 1
        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(0, kvadratWidth*3);
        switch (kubikOdin){
            case 1:kusOdinSprite.kubikO();break;
            case 2:kusOdinSprite.kubikD();break;
            case 3:kusOdinSprite.kubikT();break;
            case 4:kusOdinSprite.kubikC();break;
            case 5:kusOdinSprite.kubikP();break;
            case 6:kusOdinSprite.kubikS();break;
        }
        stageGame.addActor(kusOdinSprite);

        // кус 2
        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(0, kvadratWidth*3);
        switch (kubikOdin){
            case 1:kusDvaSprite.kubikO();break;
            case 2:kusDvaSprite.kubikD();break;
            case 3:kusDvaSprite.kubikT();break;
            case 4:kusDvaSprite.kubikC();break;
            case 5:kusDvaSprite.kubikP();break;
            case 6:kusDvaSprite.kubikS();break;
        }
        stageGame.addActor(kusDvaSprite);
        kusOdinSprite.addAction(sequence(moveTo(0, kvadratWidth*2, 0.5f), run(new Runnable() {
            @Override
            public void run() {
                posleBroskaCern();
            }
        })));
        kusDvaSprite.addAction(sequence(moveTo(0, kvadratWidth, 0.5f), run(new Runnable() {
            @Override
            public void run() {
            }
        })));
    }

    public void brosokKubikovCern(){
        uzePeresliKCern=false;
        poselFiskojDlaHodaNazad=false;
        // The roll only happens on black's turn; the reset flags above are cleared even when the
        // call is ignored.
        if (chejChod==BROSOKCERN) {
            hodWin.remove();
            fiskaDlaBroskaAndWin.remove();
            // Sprites from the previous roll may still be on the stage; they are null only before
            // the first roll.
            if (kusOdinSprite!=null) {
                kusOdinSprite.remove();
            }
            if (kusDvaSprite!=null) {
                kusDvaSprite.remove();
            }
            if (kubikOdinSprite!=null) {
                kubikOdinSprite.remove();
            }
            if (kubikDvaSprite!=null) {
                kubikDvaSprite.remove();
            }
            // среди черных фишек на первом квадрате ищем верхнюю и ставим ей vIgre=true
            verhFiskaZPosition = 0;
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                            verhFiskaZPosition = tempFiskaCern.zPosition;
                        }
                    }
                }
            }
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition == verhFiskaZPosition) {
                            tempFiskaCern.vIgre = true;
                        }
                    }
                }
            }
            // Re-roll until the value differs from this side's previous first die, so the same
            // face never comes up on die one twice in a row; die two follows the same rule against
            // its own previous value.
            do {
                kubikOdin = rand.nextInt(6) + 1;
            } while (proverkaKubikOdinCern == kubikOdin);
            do {
                kubikDva = rand.nextInt(6) + 1;
            } while (proverkaKubikDvaCern == kubikDva);

            // A double (kus) right after a double is not allowed: if the previous roll was a
            // double, both dice are re-rolled together until they differ. The flag is also cleared
            // on any non-double roll, so only back-to-back doubles are affected.
            if (kubikOdin == kubikDva) {
                if (biliKusiCern) {
                    while (kubikOdin == kubikDva) {
                        kubikOdin = rand.nextInt(6) + 1;
                        kubikDva = rand.nextInt(6) + 1;
                    }
                    biliKusiCern = false;
                }
            } else {
                biliKusiCern = false;
            }
            // Remember this roll so the next roll can avoid repeating it; the DlaHodaNazad copies
            // keep the dice values separately from the working fields.
            proverkaKubikOdinCern = kubikOdin;
            proverkaKubikDvaCern = kubikDva;
            kubikOdinDlaHodaNazad = kubikOdin;
            kubikDvaDlaHodaNazad = kubikDva;
            vzalSGolovi = false;
            if (chejChod == BROSOKCERN) {
                if (kubikOdin == kubikDva) {
                    // On black's first move a double 6, 4 or 3 triggers vtorajaSGoloviCern before
                    // the roll is animated.
                    if (cernPrvijChod) {
                        if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
                            vtorajaSGoloviCern();
                        }
                    }
                    kus = true;
                    kakojkus = kubikOdin;
                    biliKusiCern = true;
                    // With a double every die is played four times, so the distance left is four
                    // times the face. For example, double 5 gives 5 * 4 = 20 squares.
                    skolKvadratovOstalosDlaChodakus = kakojkus * 4;
                } else {
                    kus = false;
                }
                animaciaKubikovCern();
            }
        }
    }
    /**
     * Opening roll that decides who moves first. Black's die comes in from the left, then
     * rozigrisBel brings white's die in from the right. Neither method draws values itself;
     * kubikOdin and kubikDva must already be set.
     */
    public void rozigrisCern(){
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();
        // кубик 1
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(0-kvadratWidth, sceneHeight/2);
        animRozigrisKubikOdin=true;
        switch (kubikOdin){
            case 1:kubikOdinSprite.kubikO();break;
            case 2:kubikOdinSprite.kubikD();break;
            case 3:kubikOdinSprite.kubikT();break;
            case 4:kubikOdinSprite.kubikC();break;
            case 5:kubikOdinSprite.kubikP();break;
            case 6:kubikOdinSprite.kubikS();break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }
        kubikOdinSprite.addAction(sequence(moveTo(kvadratWidth * 2, sceneHeight/2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikOdin=false;
                kubikOdinSprite.setScale(1f);
                if (!soundOff){
                    soundKubik.stop();
                }
                rozigrisBel();
            }
        })));
    }
    public void rozigrisBel(){
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();
        // кубик 2
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight/2);
        animRozigrisKubikDva=true;
        switch (kubikDva){
            case 1:kubikDvaSprite.kubikO();break;
            case 2:kubikDvaSprite.kubikD();break;
            case 3:kubikDvaSprite.kubikT();break;
            case 4:kubikDvaSprite.kubikC();break;
            case 5:kubikDvaSprite.kubikP();break;
            case 6:kubikDvaSprite.kubikS();break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);
        if (!soundOff){
            soundKubik.play();
        }
        kubikDvaSprite.addAction(sequence(moveTo(kvadratWidth * 12, sceneHeight/2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikDva=false;
                kubikDvaSprite.setScale(1f);
                if (!soundOff){
                    soundKubik.stop();
                }
                // A tie is not re-rolled; it goes to white, the same as white rolling higher.
                if (kubikOdin>kubikDva){
                    brosokCern();
                }else {
                    brosokBel();
                }
            }
        })));
    }
    public void brosokCern(){
        // The uzePeresli flags make sure only one delayed handoff is queued per turn, so repeated
        // calls cannot schedule two turns. Nothing is scheduled once vseSkinul is set.
        if (!uzePeresliKCern) {
            if (!vseSkinul) {
                uzePeresliKCern = true;
                stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                    @Override
                    public void run() {
                        // When brosokVibor is 1, black's turn waits for a tap on the shown piece
                        // and the hodWin button. Otherwise the dice are thrown straight away.
                        if (brosokVibor == 1) {
                            chejChod = BROSOKCERN;
                            fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
                            if (fiskaColorVibor == 2) {
                                fiskaDlaBroskaAndWin.fiskaBel();
                            } else {
                                fiskaDlaBroskaAndWin.fiskaCern();
                            }
                            fiskaDlaBroskaAndWin.setSize(kvadratWidth * 2, kvadratWidth * 2);
                            stageGame.addActor(fiskaDlaBroskaAndWin);
                            hodWin.setPosition(kvadratWidth * 4 - kvadratWidth, sceneHeight / 2 - kvadratWidth);
                            stageGame.addActor(hodWin);
                        } else {
                            chejChod = BROSOKCERN;
                            brosokKubikovCern();
                        }

                    }
                })));
            }
        }
    }
    public void brosokBel(){
        if (!uzePeresliKBel) {
            if (!vseSkinul) {
                uzePeresliKBel = true;
                stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                    @Override
                    public void run() {
                        chejChod=BROSOKBEL;
                        brosokKubikovBel();
                    }
                })));
            }
        }
    }

    /**
     * Creates black's 15 pieces stacked on its own square 1, which is white's square 13, as the
     * two counts are offset by 12. The zPosition runs from 1 to 15, and only the last piece (a ==
     * 14, z 15) starts as vIgre, the one on top of the stack.
     */
    public void sozdaemFiskiSlevaCern(){
        int fiskaZnacaloCern=1;
        for (int a = 0; a < 15; a++) {
            fiskaCern = new Fiska();
            // Choice 2 swaps the colours shown, but the sides keep their cernie and belie roles.
            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }
            fiskaCern.zPosition=fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (a==14){
                fiskaCern.vIgre=true;
            }
            // Each piece is placed fiskaStartHeightPos higher than the previous one, starting half
            // a square above the bottom.
            fiskaCern.setPosition(kvadratWidth, (kvadratWidth / 2) + (fiskaStartHeightPos * a));
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;
            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }
    public void sozdaemFiskiSlevaBel(){
        int fiskaZnacaloBel=1;
        for (int a = 0; a < 15; a++) {
            fiskaBel = new Fiska();
            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }
            fiskaBel.zPosition=fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie=true;
            if (a==14){
                fiskaBel.vIgre=true;
            }
            fiskaBel.setPosition(sceneWidth-kvadratWidth*2, sceneHeight-(kvadratWidth*1.5f)-(fiskaStartHeightPos* a));
            fiskaBel.naKotoromKvadrateFiskaDlaCern=13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel=1;
            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }
    /**
     * Same as sozdaemFiskiSlevaCern, but the stack starts at the top right and builds downward.
     * The Sprava methods mirror the Sleva starting corners for the two sides.
     */
    public void sozdaemFiskiSpravaCern(){
        int fiskaZnacaloCern=1;
        for (int a = 0; a < 15; a++) {
            fiskaCern = new Fiska();
            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }
            fiskaCern.setPosition(sceneWidth-kvadratWidth*2, sceneHeight-(kvadratWidth*1.5f)-(fiskaStartHeightPos* a));
            fiskaCern.naKotoromKvadrateFiskaDlaCern=1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel=13;
            fiskaCern.zPosition=fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (a==14){
                fiskaCern.vIgre=true;
            }
            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }
    public void sozdaemFiskiSpravaBel(){
        int fiskaZnacaloBel=1;
        for (int a = 0; a < 15; a++) {
            fiskaBel = new Fiska();
            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }
            fiskaBel.zPosition=fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie=true;
            if (a==14){
                fiskaBel.vIgre=true;
            }
            fiskaBel.setPosition(kvadratWidth, (kvadratWidth / 2) + (fiskaStartHeightPos * a));
            fiskaBel.naKotoromKvadrateFiskaDlaCern=13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel=1;
            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }

    /**
     * The centre ornament is made of two halves, left at square 2 and right at square 9, both
     * centred vertically. The field keeps only the right half after this runs.
     */
    public void sozdaemUzoryCenterKamen(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }
    public void sozdaemUzoryCenterSerebro(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }
    public void sozdaemUzoryCenterVoda(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }
    public void sozdaemUzoryCenterZoloto(){
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoLevoPic();
        uzoryCenter.setPosition(kvadratWidth*2, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoPravoPic();
        uzoryCenter.setPosition(kvadratWidth*9, sceneHeight/2-kvadratWidth*2);
        stageGame.addActor(uzoryCenter);
    }
}
