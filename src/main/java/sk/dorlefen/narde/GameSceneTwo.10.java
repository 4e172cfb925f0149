package sk.dorlefen.narde;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class GameSceneTwo implements Screen {

    final MyGame game;

    float sceneWidth, sceneHeight;

    private Stage stageGame;

    float kvadratWidth, kvadratHeight, fiskaStartHeightPos;
    int BROSOKCERN;
    int kubikOdin;
    Kvadrat kvadratNiz, kvadratVerch;
    Kubik kubikOdinSprite;
    HodWin hodWin;
    Sound soundKubik;
    boolean soundOff, vseSkinul;
    boolean uzePeresliKCern;
    int nomerKvadrataCiklNizCern, nomerKvadrataCiklNizBel;
    int nomerKvadrataCiklVerchCern, nomerKvadrataCiklVerchBel;
    int nomerKvadrat, fiskaColorVibor;

    int chejChod = 0;

    UzoryTemn uzoryTemn;
    boolean animRozigrisKubikOdin;


    ArrayList<Fiska> arrayFiski;
    ArrayList<Kvadrat> arrayKvadraty;

    DoskaNew doskaNew;
    Fiska fiskaCern, fiskaBel;

    public void showAd() {
        game.showInterstitialAd();
    }

    public void rozigrisCern() {

        hodWin.remove();

        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        // The die starts one square-width left of the scene's left edge, off screen, and slides in
        // to x = kvadratWidth * 2. With kvadratWidth = 40 it travels from -40 to 80 over 0.7 s.
        kubikOdinSprite.setPosition(0 - kvadratWidth, sceneHeight / 2);
        animRozigrisKubikOdin = true;

        // kubikOdin must be 1 to 6 for a face to be set. Any other value leaves the Kubik with
        // whatever face it has by default.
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
        // The scale is set after the actor is added and stays at 0.001 for the whole slide. The
        // die is therefore effectively invisible until the callback sets scale 1 at the end.
        kubikOdinSprite.setScale(0.001f);
        if (!soundOff) {
            soundKubik.play();
        }

        kubikOdinSprite.addAction(sequence(moveTo(kvadratWidth * 2, sceneHeight / 2, 0.7f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        animRozigrisKubikOdin = false;

                        kubikOdinSprite.setScale(1);

                        if (!soundOff) {
                            soundKubik.stop();
                        }

                        chejChod = 1;
                        // A new prompt replaces the one removed at the top of rozigrisCern.
                        // brosokCern later repositions this same instance, so it must exist before
                        // brosokCern runs.
                        hodWin = new HodWin();
                        hodWin.setPosition((kvadratWidth * 11 - kvadratWidth),
                                sceneHeight / 2 - kvadratWidth);
                        hodWin.setName("kubikKnopka");
                        // fiskaColorVibor == 2 swaps the colours everywhere in this class. Here
                        // the first prompt shows "Cern" art; in brosokCern the second shows the
                        // opposite colour. The same swap applies to the checker sprites in all
                        // four sozdaemFiski methods.
                        if (fiskaColorVibor == 2) {
                            hodWin.hodCern();
                        } else {
                            hodWin.hodBel();
                        }

                        stageGame.addActor(hodWin);
                    }
                })));
    }

    public void brosokCern() {
        // uzePeresliKCern makes this a one-shot hand-over. It is set before the delayed action is
        // queued, so a second call during the 0.7 s delay, or any later call, does nothing.
        // Nothing here resets it.
        if (!uzePeresliKCern && !vseSkinul) {

            uzePeresliKCern = true;

            stageGame.addAction(sequence(delay(0.7f), run(new Runnable() {
                @Override
                public void run() {
                    // chejChod is only assigned when the delayed action fires, not when brosokCern
                    // is called. Code that reads it during the 0.7 s delay still sees the previous
                    // value.
                    chejChod = BROSOKCERN;
                    // The prompt is reused from rozigrisCern rather than recreated. It is moved
                    // from kvadratWidth * 10 to kvadratWidth * 3; with kvadratWidth = 40 that is
                    // from 400 to 120. addActor on an actor already on the stage moves it to the
                    // top of the draw order.
                    hodWin.setPosition(kvadratWidth * 4 - kvadratWidth,
                            sceneHeight / 2 - kvadratWidth);
                    if (fiskaColorVibor == 2) {
                        hodWin.hodBel();
                    } else {
                        hodWin.hodCern();
                    }

                    stageGame.addActor(hodWin);
                }

            })));
        }

    }

    /**
     * Builds a stack of 15 black-side checkers in arrayFiski. The "Sleva" methods stack them
     * upward from the bottom-left square. The "Sprava" methods put the same side top-right,
     * stacking downward. Only the last checker (i == 14) is marked vIgre, and zPosition counts 1
     * to 15 in stacking order.
     */
    public void sozdaemFiskiSlevaCern() {
        int fiskaZnacaloCern = 1;
        for (int i = 0; i < 15; i++) {
            fiskaCern = new Fiska();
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
            // Each checker is fiskaStartHeightPos above the previous one. With kvadratWidth = 40
            // and fiskaStartHeightPos = 10, the 15 checkers sit at y = 20, 30, ..., 160.
            fiskaCern.setPosition(kvadratWidth, kvadratWidth / 2 + fiskaStartHeightPos * i);
            // The start square is numbered from each side's own direction: 1 for the owner and 13
            // for the opponent, matching the numbering used by the Kvadrat builders.
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;


            switch (i) {

                default:
                    arrayFiski.add(fiskaCern);
                    stageGame.addActor(fiskaCern);
                    break;
            }
        }
    }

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
            // This stack starts 1.5 squares below the top edge and grows downward, mirroring the
            // bottom-left stack.
            fiskaBel.setPosition(sceneWidth - kvadratWidth * 2, sceneHeight - kvadratWidth * 1.5f - fiskaStartHeightPos * i);

            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            switch (i) {
                default:
                    arrayFiski.add(fiskaBel);
                    stageGame.addActor(fiskaBel);
                    break;
            }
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

            fiskaCern.setPosition(sceneWidth - kvadratWidth * 2, sceneHeight - kvadratWidth * 1.5f - fiskaStartHeightPos * i);
            fiskaCern.naKotoromKvadrateFiskaDlaCern = 1;
            fiskaCern.naKotoromKvadrateFiskaDlaBel = 13;

            fiskaCern.zPosition = fiskaZnacaloCern;
            fiskaZnacaloCern++;

            fiskaCern.cernie = true;
            if (i == 14) {
                fiskaCern.vIgre = true;
            }

            switch (i) {

                default:
                    arrayFiski.add(fiskaCern);
                    stageGame.addActor(fiskaCern);
                    break;
            }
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
            fiskaBel.setPosition(kvadratWidth, kvadratWidth / 2 + fiskaStartHeightPos * i);
            fiskaBel.naKotoromKvadrateFiskaDlaCern = 13;
            fiskaBel.naKotoromKvadrateFiskaDlaBel = 1;

            switch (i) {
                default:
                    arrayFiski.add(fiskaBel);
                    stageGame.addActor(fiskaBel);
                    break;
            }
        }
    }

    public void sozdaemUzoryTemn() {

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnD();
        uzoryTemn.setPosition(kvadratWidth * 2, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnT();
        uzoryTemn.setPosition(kvadratWidth * 3, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnC();
        uzoryTemn.setPosition(kvadratWidth * 4, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnP();
        uzoryTemn.setPosition(kvadratWidth * 5, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnS();
        uzoryTemn.setPosition(kvadratWidth * 6, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        // The pattern sequence O..S repeats for columns 8–13. Column 7, the middle bar, is left
        // without a pattern.
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth * 8, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnD();
        uzoryTemn.setPosition(kvadratWidth * 9, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnT();
        uzoryTemn.setPosition(kvadratWidth * 10, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnC();
        uzoryTemn.setPosition(kvadratWidth * 11, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnP();
        uzoryTemn.setPosition(kvadratWidth * 12, 0);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnS();
        uzoryTemn.setPosition(kvadratWidth * 13, 0);
        stageGame.addActor(uzoryTemn);

        // top row of patterns
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        uzoryTemn.setPosition(kvadratWidth, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnD();
        uzoryTemn.setPosition(kvadratWidth * 2, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnT();
        uzoryTemn.setPosition(kvadratWidth * 3, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnC();
        uzoryTemn.setPosition(kvadratWidth * 4, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnP();
        uzoryTemn.setPosition(kvadratWidth * 5, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnS();
        uzoryTemn.setPosition(kvadratWidth * 6, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        uzoryTemn.setPosition(kvadratWidth * 8, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnD();
        uzoryTemn.setPosition(kvadratWidth * 9, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnT();
        uzoryTemn.setPosition(kvadratWidth * 10, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnC();
        uzoryTemn.setPosition(kvadratWidth * 11, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnP();
        uzoryTemn.setPosition(kvadratWidth * 12, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnS();
        uzoryTemn.setPosition(kvadratWidth * 13, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);
    }

    /**
     * Actors are drawn in the order they are added. The board goes in first, then the side
     * borders, patterns, houses and finally the top and bottom borders, so later pieces cover
     * earlier ones.
     */
    public void sozdaemDosku() {

        doskaNew = new DoskaNew();
        doskaNew.doska();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortLevo();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortSeredina();
        doskaNew.setPosition(kvadratWidth * 7, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortPravo();
        doskaNew.setPosition(kvadratWidth * 14, 0);
        stageGame.addActor(doskaNew);

        sozdaemUzoryTemn();

        // Columns 0 and 7 are the left border and the middle bar, so they get no house. That
        // leaves columns 1–6 and 8–13 for each of the two rows.
        for (int i = 0; i < 14; i++) {
            if (i == 0 || i == 7) {
            } else {
                doskaNew = new DoskaNew();
                doskaNew.setPosition(kvadratWidth * i, 0);
                doskaNew.domikNiz();
                stageGame.addActor(doskaNew);

                doskaNew = new DoskaNew();
                doskaNew.domikVerch();
                doskaNew.setPosition(kvadratWidth * i, sceneHeight - kvadratWidth);
                stageGame.addActor(doskaNew);
            }
        }

        // bottom and top edges
        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth * 8, 0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth, sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth * 8, sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);
    }

    /**
     * Creates the hit squares. Each of the 12 playable columns gets a bottom and a top square, and
     * each square carries a point number as seen by each side. Along the bottom the numbers count
     * up (13..24 / 1..12 here); along the top they count down (12..1 / 24..13). That gives each
     * side a continuous 1–24 track.
     */
    public void sozdaemKvadratySprava() {
        nomerKvadrataCiklNizCern = 13;
        nomerKvadrataCiklNizBel = 1;
        nomerKvadrataCiklVerchCern = 12;
        nomerKvadrataCiklVerchBel = 24;

        nomerKvadrat = 1;

        for (int i = 0; i < 15; i++) {
            // v seredine - 7 kvadrat
            if (i == 0 || i == 7) {
            } else if (i == 14) {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName("kvadratNiz14");

                arrayKvadraty.add(kvadratNiz);

                stageGame.addActor(kvadratNiz);
            } else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName(String.format("kvadratNiz%d", nomerKvadrat));
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern++;
                nomerKvadrataCiklNizBel++;

                kvadratVerch = new Kvadrat();
                // The top square sits at y = kvadratHeight, directly above the bottom square. It
                // does not sit at the scene top, which is where the patterns and houses are drawn.
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                // In this method the top squares are named with nomerKvadrat + 1, while
                // sozdaemKvadratySleva uses nomerKvadrat. Name lookups differ between the two
                // layouts.
                kvadratVerch.setName(String.format("kvadratVerch%d", nomerKvadrat + 1));
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern--;
                nomerKvadrataCiklVerchBel--;

                nomerKvadrat++;
            }

            if (i == 0) {
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName("kvadratVerch1");

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                // The counter is advanced after the naming pass for column 0. That shifts the
                // names of the later columns by one.
                nomerKvadrat++;
            }
        }
    }

    public void sozdaemKvadratySleva() {
        nomerKvadrataCiklNizCern = 1;
        nomerKvadrataCiklNizBel = 13;
        nomerKvadrataCiklVerchCern = 24;
        nomerKvadrataCiklVerchBel = 12;

        nomerKvadrat = 1;

        for (int i = 0; i < 15; i++) {
            // v seredine - 7 kvadrat
            if (i == 0 || i == 7) {
            } else if (i == 14) {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName("kvadratNiz14");

                arrayKvadraty.add(kvadratNiz);

                stageGame.addActor(kvadratNiz);

                // Unlike the Sprava version, this layout also advances nomerKvadrat at column 14.
                nomerKvadrat++;
            } else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName(String.format("kvadratNiz%d", nomerKvadrat));
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern++;
                nomerKvadrataCiklNizBel++;

                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName(String.format("kvadratVerch%d", nomerKvadrat));
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern--;
                nomerKvadrataCiklVerchBel--;

                nomerKvadrat++;
            }

            if (i == 0) {
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName("kvadratVerch1");

                arrayKvadraty.add(kvadratVerch);

                stageGame.addActor(kvadratVerch);

                nomerKvadrat++;
            }
        }
    }


    @Override
    public void resize(int width, int height) {
        // The true flag recentres the camera on the viewport, keeping the board's origin at the
        // bottom-left after a resize.
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
