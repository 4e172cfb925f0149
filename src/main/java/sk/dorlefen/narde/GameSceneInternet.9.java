package sk.dorlefen.narde;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;
import java.util.Random;

public class GameSceneInternet implements Screen {

    boolean uzePeresliKCern;
    boolean vseSkinul;
    boolean biliKusiCern;
    int kubikOdinDlaHodaNazad;
    int kubikDvaDlaHodaNazad;
    int skolKvadratovOstalosDlaChodaKus;
    boolean uzePeresliKBel;
    int kusCetireKubika;
    int kubikBelBreakRandom;
    boolean poselFiskojDlaHodaNazad;

    int BROSOKCERN;
    int BROSOKBEL;
    int chejChod;

    boolean cernPrvijChod;

    Random rand;


    private Stage stageGame;

    int proverkaKubikOdinCern;
    int proverkaKubikDvaCern;

    int kakojkus;

    float sceneWidth;
    float sceneHeight;

    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite;

    static int kubikOdin;
    static int kubikDva;

    static int kubikOdinRozigris;
    static int kubikDvaRozigris;

    Kubik kusOdinSprite;
    Kubik kusDvaSprite;

    ArrayList<Fiska> arrayFiski;

    Fiska fiskaBel;
    Fiska fiskaCern;
    Fiska fiskaDlaBroskaAndWin;
    int verhFiskaZPosition;

    UzoryCenter uzoryCenter;

    Sound soundKubik;

    boolean soundOff;

    boolean kus;
    boolean vzalSGolovi;
    boolean rozigrisText;

    float kvadratWidth;

    HodWin hodWin;
    static boolean poslalNextHod;

    int fiskaColorVibor;

    boolean animBrosokKubikovCern;
    boolean animRozigrisKubikOdin;
    boolean animRozigrisKubikDva;

    public void animaciaKubikovCern() {
        hodWin.remove();
        fiskaDlaBroskaAndWin.remove();

        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(0 - kvadratWidth, 4 * kvadratWidth);
        switch (kubikOdin) {
            case 1:
                kubikOdinSprite.kubikO();
                break;
            case 2:
                kubikOdinSprite.kubikD();
                break;
            case 3:
                kubikOdinSprite.kubikT();
                break;
            case 4:
                kubikOdinSprite.kubikC();
                break;
            case 5:
                kubikOdinSprite.kubikP();
                break;
            case 6:
                kubikOdinSprite.kubikS();
                break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);
        if (!soundOff) {
            soundKubik.play();
        }

        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(0 - kvadratWidth, 3 * kvadratWidth);
        switch (kubikDva) {
            case 1:
                kubikDvaSprite.kubikO();
                break;
            case 2:
                kubikDvaSprite.kubikD();
                break;
            case 3:
                kubikDvaSprite.kubikT();
                break;
            case 4:
                kubikDvaSprite.kubikC();
                break;
            case 5:
                kubikDvaSprite.kubikP();
                break;
            case 6:
                kubikDvaSprite.kubikS();
                break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);
        if (!soundOff) {
            soundKubik.play();
        }
        animBrosokKubikovCern = true;
        // Dice fly in from off-board left at scale 0.001; the second die's callback restores both
        // to full size, since both moves last 0.7 s.
        kubikOdinSprite.addAction(sequence(moveTo(4.5f * kvadratWidth, 4 * kvadratWidth, 0.7f), run(new Runnable() {
            @Override
            public void run() {

            }
        })));
        kubikDvaSprite.addAction(sequence(moveTo(3.5f * kvadratWidth, 3 * kvadratWidth, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animBrosokKubikovCern = false;
                kubikOdinSprite.setScale(1f);
                kubikDvaSprite.setScale(1f);
                soundKubik.stop();
                animationMoveKubikiBackCern();
            }
        })));
    }

    public void animationDelayCern() {
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                animaciaKusCern();
            }
        })));
    }

    /**
     * After a 0.7 s pause the dice slide back to the left edge; a double then shows two extra dice
     * before play continues, otherwise play continues at once.
     */
    public void animationMoveKubikiBackCern() {
        stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
            @Override
            public void run() {
                kubikOdinSprite.addAction(moveTo(0, 4 * kvadratWidth, 0.7f));
                kubikDvaSprite.addAction(moveTo(0, 3 * kvadratWidth, 0.7f));
                if (!kus) {
                    posleBroskaCern();
                } else {
                    animationDelayCern();
                }
            }
        })));
    }

    /**
     * Both extra dice show kubikOdin, which equals kubikDva on a double, so together with the two
     * thrown dice four equal faces are shown.
     */
    public void animaciaKusCern() {
        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(0, 3 * kvadratWidth);
        switch (kubikOdin) {
            case 1:
                kusOdinSprite.kubikO();
                break;
            case 2:
                kusOdinSprite.kubikD();
                break;
            case 3:
                kusOdinSprite.kubikT();
                break;
            case 4:
                kusOdinSprite.kubikC();
                break;
            case 5:
                kusOdinSprite.kubikP();
                break;
            case 6:
                kusOdinSprite.kubikS();
                break;
        }
        stageGame.addActor(kusOdinSprite);

        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(0, 3 * kvadratWidth);
        switch (kubikOdin) {
            case 1:
                kusDvaSprite.kubikO();
                break;
            case 2:
                kusDvaSprite.kubikD();
                break;
            case 3:
                kusDvaSprite.kubikT();
                break;
            case 4:
                kusDvaSprite.kubikC();
                break;
            case 5:
                kusDvaSprite.kubikP();
                break;
            case 6:
                kusDvaSprite.kubikS();
                break;
        }
        stageGame.addActor(kusDvaSprite);

        // Only the first extra die continues the turn when it lands; the second has an empty
        // callback so posleBroskaCern runs once.
        kusOdinSprite.addAction(sequence(moveTo(0, 2 * kvadratWidth, 0.5f), run(new Runnable() {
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

    /**
     * poslalNextHod is set at once so other code sees the turn as handed over before the 0.5 s + 1
     * s delays finish and the packet is sent.
     */
    public void waitSendNextHodCern() {

        poslalNextHod = true;
        Gdx.app.log(" ", "waitSendNextHodCern() poslalNextHod " + poslalNextHod);

        stageGame.addAction(sequence(delay(0.5f), run(new Runnable() {
            @Override
            public void run() {
                getPoradokFiskiHod();
                waitSendNextHodPoradokCern();
            }
        })));
    }

    public void waitSendNextHodPoradokCern() {



        Gdx.app.log(" ", "waitSendNextHodCernPoradok() poslalNextHod " + poslalNextHod);

        stageGame.addAction(sequence(delay(1f), run(new Runnable() {
            @Override
            public void run() {
                Packet msgNextHod = new Packet();
                msgNextHod.setPacketName("msgNextHod");
                msgNextHod.setText("msgNextHod");
                sendTCP(msgNextHod);
            }
        })));
    }

    public void waitBrosokKubikovCern() {
        stageGame.addAction(sequence(delay(0.5f), run(new Runnable() {
            @Override
            public void run() {
                brosokKubikovCern();
            }
        })));
    }

    public void brosokKubikovCern() {
        // chejChod is set just above, so the checks on BROSOKCERN below always pass.
        chejChod = BROSOKCERN;
        uzePeresliKCern = false;
        poselFiskojDlaHodaNazad = false;
        kus = false;
        kusCetireKubika = 0;

        if (chejChod == BROSOKCERN) {
            hodWin.remove();
            fiskaDlaBroskaAndWin.remove();
            if (kusOdinSprite != null) {
                kusOdinSprite.remove();
            }
            if (kusDvaSprite != null) {
                kusDvaSprite.remove();
            }
            if (kubikOdinSprite != null) {
                kubikOdinSprite.remove();
            }
            if (kubikDvaSprite != null) {
                kubikDvaSprite.remove();
            }
            verhFiskaZPosition = 0;

            // First pass finds the highest zPosition on square 1 for this side; the second pass
            // marks every checker at that height as playable. With an empty square 1 the maximum
            // stays 0 and nothing is marked.
            for (int indexFiska = 0; indexFiska < arrayFiski.size(); indexFiska++) {
                Fiska tempFiskaCern = arrayFiski.get(indexFiska);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                    if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                        verhFiskaZPosition = tempFiskaCern.zPosition;
                    }
                }
            }
            for (int indexFiska = 0; indexFiska < arrayFiski.size(); indexFiska++) {
                Fiska tempFiskaCern = arrayFiski.get(indexFiska);
                if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                    if (tempFiskaCern.zPosition == verhFiskaZPosition) {
                        tempFiskaCern.vIgre = true;
                    }
                }
            }
            // Re-rolled until it differs from this side's previous first die and from the value
            // stored in kubikBelBreakRandom, so the same face never comes up twice in a row here;
            // rand.nextInt(6) + 1 keeps it in 1..6.
            do {
                kubikOdin = rand.nextInt(6) + 1;
            } while (proverkaKubikOdinCern == kubikOdin || kubikOdin == kubikBelBreakRandom);
            // The second die only avoids repeating its own previous value; it is not checked
            // against kubikBelBreakRandom.
            do {
                kubikDva = rand.nextInt(6) + 1;
            } while (proverkaKubikDvaCern == kubikDva);
            // A double right after a double (biliKusiCern still true) is rolled again until the
            // two dice differ, so two doubles never follow each other; a non-double clears the
            // flag.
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
            // Kept so the next roll can avoid repeating these faces.
            proverkaKubikOdinCern = kubikOdin;
            proverkaKubikDvaCern = kubikDva;
            kubikOdinDlaHodaNazad = kubikOdin;
            kubikDvaDlaHodaNazad = kubikDva;
            vzalSGolovi = false;
            if (chejChod == BROSOKCERN) {
                if (kubikOdin == kubikDva) {
                    // Only on the first move, doubles 6, 4 or 3 let a second checker leave the
                    // starting square.
                    if (cernPrvijChod) {
                        if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
                            vtorajaSGoloviCern();
                        }
                    }
                    kus = true;
                    kakojkus = kubikOdin;
                    biliKusiCern = true;
                    // A double is played four times, so the distance left is four times the face:
                    // a double 5 gives 5 * 4 = 20 squares.
                    skolKvadratovOstalosDlaChodaKus = kakojkus * 4;
                } else {
                    kus = false;
                }

                // The roll is sent to the other side before the local animation starts, so both
                // sides show the same dice.
                Packet msgKubiki = new Packet();
                msgKubiki.setPacketName("msgKubiki");
                msgKubiki.setKubikOdin(kubikOdin);
                msgKubiki.setKubikDva(kubikDva);
                sendTCP(msgKubiki);

                animaciaKubikovCern();


            }
        }
    }

    /**
     * Opening roll to decide who starts: this side's die comes in from the left to x = 2 squares
     * at mid height; when it lands, the other die is started.
     */
    public void rozigrisCern() {
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(0 - kvadratWidth, (sceneHeight) / 2);
        animRozigrisKubikOdin = true;
        // Any value outside 1..6 is shown as a 1.
        switch (kubikOdinRozigris) {
            case 1:
                kubikOdinSprite.kubikO();
                break;
            case 2:
                kubikOdinSprite.kubikD();
                break;
            case 3:
                kubikOdinSprite.kubikT();
                break;
            case 4:
                kubikOdinSprite.kubikC();
                break;
            case 5:
                kubikOdinSprite.kubikP();
                break;
            case 6:
                kubikOdinSprite.kubikS();
                break;
            default:
                kubikOdinSprite.kubikO();
                break;
        }
        stageGame.addActor(kubikOdinSprite);
        kubikOdinSprite.setScale(0.001f);

        if (!soundOff) {
            soundKubik.play();
        }

        kubikOdinSprite.addAction(sequence(moveTo(2 * kvadratWidth, (sceneHeight) / 2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikOdin = false;
                kubikOdinSprite.setScale(1f);
                if (!soundOff) {
                    soundKubik.stop();
                }
                rozigrisBel();
            }
        })));
    }

    /**
     * The other die comes in from off-board right to x = 12 squares.
     */
    public void rozigrisBel() {
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(sceneWidth + kvadratWidth, (sceneHeight) / 2);
        animRozigrisKubikDva = true;
        switch (kubikDvaRozigris) {
            case 1:
                kubikDvaSprite.kubikO();
                break;
            case 2:
                kubikDvaSprite.kubikD();
                break;
            case 3:
                kubikDvaSprite.kubikT();
                break;
            case 4:
                kubikDvaSprite.kubikC();
                break;
            case 5:
                kubikDvaSprite.kubikP();
                break;
            case 6:
                kubikDvaSprite.kubikS();
                break;
            default:
                kubikDvaSprite.kubikO();
                break;
        }
        stageGame.addActor(kubikDvaSprite);
        kubikDvaSprite.setScale(0.001f);

        if (!soundOff) {
            soundKubik.play();
        }

        kubikDvaSprite.addAction(sequence(moveTo(12 * kvadratWidth, (sceneHeight) / 2, 0.7f), run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikDva = false;
                rozigrisText = false;
                kubikDvaSprite.setScale(1f);

                if (!soundOff) {
                    soundKubik.stop();
                }
            }
        })));
        // Two seconds after the die is launched this side throws first only if its die is higher;
        // an equal or lower result starts nothing here.
        stageGame.addAction(sequence(delay(2f), run(new Runnable() {
            @Override
            public void run() {
                if (kubikOdinRozigris > kubikDvaRozigris) {
                    brosokKubikovCern();
                }
            }
        })));
    }

    /**
     * Runs at most once until uzePeresliKBel is cleared elsewhere, and not at all when vseSkinul
     * is set.
     */
    public void brosokBel() {

        Gdx.app.log(" ", "brosokBel() poslalNextHod " + poslalNextHod);

        if (!uzePeresliKBel) {

            if (!vseSkinul) {
                uzePeresliKBel = true;

                stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                    @Override
                    public void run() {
                        kus = false;
                        // The other side's first die is stored so this side's next first die
                        // cannot repeat it.
                        kubikBelBreakRandom = kubikOdin;
                        if (kubikOdin == kubikDva) {
                            kus = true;
                            // Doubles for this side set the four-dice counter, and the distance
                            // left is four times the face.
                            kusCetireKubika = 4;
                            kakojkus = kubikOdin;
                            skolKvadratovOstalosDlaChodaKus = kakojkus * 4;
                        }
                        chejChod = BROSOKBEL;

                        brosokKubikovBel();
                    }
                })));
            }

        }
    }

    /**
     * Builds 15 stacked checkers on square 1 for this side (square 13 counted from the other
     * side); zPosition runs 1..15 and only the top one, i == 14, starts playable.
     */
    public void sozdaemFiskiSlevaCern() {
        int fiskaZnacaloCern = 1;
        for (int i = 0; i < 15; i++) {
            fiskaCern = new Fiska();

            // Colour choice 2 swaps the images so this side is drawn with the other colour; the
            // cernie/belie flag is unchanged.
            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }

            fiskaCern.zPosition = fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (i == 14) {
                fiskaCern.vIgre = true;
            }
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;

            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }

    /**
     * Same stack for the other side, on its own square 1, which is square 13 counted from this
     * side.
     */
    public void sozdaemFiskiSlevaBel() {
        int fiskaZnacaloBel = 1;
        for (int i = 0; i < 15; i++) {
            fiskaBel = new Fiska();

            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }

            fiskaBel.zPosition = fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie = true;
            if (i == 14) {
                fiskaBel.vIgre = true;
            }
            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }


    public void sozdaemFiskiSpravaCern() {
        int fiskaZnacaloCern = 1;
        for (int i = 0; i < 15; i++) {
            fiskaCern = new Fiska();

            if (fiskaColorVibor == 2) {
                fiskaCern.fiskaBel();
            } else {
                fiskaCern.fiskaCern();
            }

            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;
            fiskaCern.zPosition = fiskaZnacaloCern;
            fiskaZnacaloCern++;
            fiskaCern.cernie = true;
            if (i == 14) {
                fiskaCern.vIgre = true;
            }

            arrayFiski.add(fiskaCern);
            stageGame.addActor(fiskaCern);
        }
    }

    public void sozdaemFiskiSpravaBel() {
        int fiskaZnacaloBel = 1;
        for (int i = 0; i < 15; i++) {
            fiskaBel = new Fiska();

            if (fiskaColorVibor == 2) {
                fiskaBel.fiskaCern();
            } else {
                fiskaBel.fiskaBel();
            }

            fiskaBel.zPosition = fiskaZnacaloBel;
            fiskaZnacaloBel++;
            fiskaBel.belie = true;
            if (i == 14) {
                fiskaBel.vIgre = true;
            }
            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            arrayFiski.add(fiskaBel);
            stageGame.addActor(fiskaBel);
        }
    }

    /**
     * The left and right centre patterns are placed at 2 and 9 squares from the left, each
     * starting two squares below mid height; the field holds only the last one added.
     */
    public void sozdaemUzoryCenterKamen() {
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenLevoPic();
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);

        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrKamenPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);
    }

    public void sozdaemUzoryCenterSerebro() {
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroLevoPic();
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);

        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrSerebroPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);
    }

    public void sozdaemUzoryCenterVoda() {
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaLevoPic();
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);

        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrVodaPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight / 2 - (2 * kvadratWidth));
        stageGame.addActor(uzoryCenter);
    }
}
