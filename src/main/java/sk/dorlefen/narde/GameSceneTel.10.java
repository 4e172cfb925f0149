package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

/**
 * Game screen that builds the board, its decoration and the clickable point squares as actors on
 * stageGame. The layout uses a 15-column grid of width kvadratWidth.
 */
public class GameSceneTel implements Screen {

    final MyGame game;

    private Stage stageGame;

    UzoryTemn uzoryTemn;

    DoskaNew doskaNew;

    Kvadrat kvadratNiz;
    Kvadrat kvadratVerch;

    int doskaColorVibor;

    int nomerKvadrat;
    int nomerKvadrataCiklNizCern;
    int nomerKvadrataCiklNizBel;
    int nomerKvadrataCiklVerchCern;
    int nomerKvadrataCiklVerchBel;
    float sceneHeight;
    float kvadratWidth;
    float kvadratHeight;

    /**
     * Filled by the sozdaemKvadraty methods and never cleared here, so it must exist before they
     * are called. Calling them twice adds duplicates.
     */
    ArrayList<Kvadrat> arrayKvadraty;

    /**
     * Builds the board's static graphics. Stage draws actors in the order they are added, so the
     * board goes first, then side borders, patterns and point shapes, and the top and bottom
     * border strips last so they sit above the points. stageGame, kvadratWidth and sceneHeight
     * must be set before this is called.
     */
    public void sozdaemDosku(){

        doskaNew = new DoskaNew();
        doskaNew.doska();
        doskaNew.setPosition(0,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortLevo();
        doskaNew.setPosition(0,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortSeredina();
        doskaNew.setPosition(kvadratWidth * 7,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortPravo();
        doskaNew.setPosition(kvadratWidth * 14,0);
        stageGame.addActor(doskaNew);

        // Values not listed here add no pattern actors. Cases 6 and 7 add a centre pattern first
        // and then the dark pattern over it.
        switch (doskaColorVibor){
            case 1: sozdaemUzoryTemn();
                break;
            case 2: sozdaemUzoryTemn();
                        break;
            case 4: sozdaemUzoryCenterKamen();
                        break;
            case 5: sozdaemUzoryCenterVoda();
                        break;
            case 6: sozdaemUzoryCenterSerebro();
                    sozdaemUzoryTemn();
                        break;
            case 7: sozdaemUzoryCenterZoloto();
                    sozdaemUzoryTemn();
                        break;
        }

        // Columns 0 and 7 are the left and middle borders, so only columns 1-6 and 8-13 get point
        // shapes, on both the bottom and top edges.
        for (int i = 0; i < 14 ; i++) {
            if ((i == 0) || (i == 7 )) { }
            else {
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

        // Each border strip is placed at the start of a six-point half, at columns 1 and 8.
        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth * 8,0);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth,sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);

        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth * 8,sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);
    }

    /**
     * Lays out 24 points for the board seen from the right: each of columns 1-6 and 8-13 gets a
     * bottom square then an upper square, added in that order to arrayKvadraty and the stage.
     * Columns 0, 7 and 14 are the borders and get no numbered point.
     */
    public void sozdaemKvadratySprava(){

        // The two colours number the points in opposite directions. For example, column 1 gets
        // bottom black 13 / white 1 and upper black 12 / white 24, while column 13 gets bottom
        // black 24 / white 12 and upper black 1 / white 13.
        nomerKvadrataCiklNizCern = 13;
        nomerKvadrataCiklNizBel = 1;

        nomerKvadrataCiklVerchCern = 12;
        nomerKvadrataCiklVerchBel = 24;

        nomerKvadrat = 1;

        for (int i = 0; i < 15; i++) {
            if ((i == 0) || (i == 7) || (i == 14)) { }
            else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i,0);
                kvadratNiz.setName(String.format("kvadratNiz%d",nomerKvadrat));

                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern++;
                nomerKvadrataCiklNizBel++;

                kvadratVerch= new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i,kvadratHeight + 0);
                // Upper names run one ahead of the bottom ones, from kvadratVerch2 to
                // kvadratVerch13, while bottom names run from kvadratNiz1 to kvadratNiz12.
                kvadratVerch.setName(String.format("kvadratVerch%d",nomerKvadrat + 1));

                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern = nomerKvadrataCiklVerchCern - 1;
                nomerKvadrataCiklVerchBel = nomerKvadrataCiklVerchBel - 1;
                nomerKvadrat++;
            }
            // After the loop body, column 14 gets one extra bottom square named "kvadratVerch1"
            // with no point numbers set, and nomerKvadrat ends at 14.
            if (i == 14){
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i,0);
                kvadratNiz.setName(String.format("kvadratVerch1",nomerKvadrat));

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrat++;
            }
        }
    }

    /**
     * Mirror of sozdaemKvadratySprava, with black and white numbering swapped. Column 1 gets
     * bottom black 1 / white 13 and upper black 24 / white 12.
     */
    public void sozdaemKvadratySleva(){

        nomerKvadrataCiklNizCern = 1;
        nomerKvadrataCiklNizBel = 13;

        nomerKvadrataCiklVerchCern = 24;
        nomerKvadrataCiklVerchBel = 12;

        nomerKvadrat = 1;

        for (int i = 0; i < 15; i++) {
            if ((i == 0) || (i == 7) || (i == 14)) { }
            else {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i,0);
                kvadratNiz.setName(String.format("kvadratNiz%d",nomerKvadrat));

                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;

                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);

                nomerKvadrataCiklNizCern = nomerKvadrataCiklNizCern + 1;
                nomerKvadrataCiklNizBel = nomerKvadrataCiklNizBel + 1;

                kvadratVerch= new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i,kvadratHeight + 0);
                kvadratVerch.setName(String.format("kvadratVerch%d",nomerKvadrat));

                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;

                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);

                nomerKvadrataCiklVerchCern = nomerKvadrataCiklVerchCern - 1;
                nomerKvadrataCiklVerchBel = nomerKvadrataCiklVerchBel - 1;
                nomerKvadrat++;
            }
            // This runs at i == 0, before any column is numbered. It adds an upper square at
            // column 0 named kvadratVerch1, so the numbered squares that follow are named from 2
            // to 13 on both rows.
            if (i == 0){
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i,kvadratHeight + 0);
                kvadratVerch.setName(String.format("kvadratVerch%d",nomerKvadrat));

                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);

                nomerKvadrat++;
            }

        }
    }

    /**
     * Both halves repeat the same six-pattern sequence, O D T C P S, over columns 1-6 and 8-13.
     * The bottom row sits at y = 0 and the top row at sceneHeight - kvadratHeight.
     */
    public void sozdaemUzoryTemn() {

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth * 1, 0);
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

//------------------------------------------------------------------------------------------------

        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        uzoryTemn.setPosition(kvadratWidth * 1, sceneHeight - kvadratHeight);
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

    @Override
    public void show() {

    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera, so the board stays positioned from its origin after a size
        // change.
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }

    /**
     * Delegates to the game object.
     */
    public void showAd() {
        game.showVideoAd();
        // Show the ad.
    }
}
