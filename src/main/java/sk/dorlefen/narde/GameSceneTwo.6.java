package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;

/**
 * Game screen for one side of play: the "Cern" checkers move along a Bezier arc, and after each
 * landing the screen decides whether the same side keeps moving or the turn passes to brosokBel().
 */
public class GameSceneTwo implements Screen {

    private Stage stageGame;

    boolean animRozigrisKubikDva;
    boolean animRozigrisKubikOdin;
    boolean animBrosokKubikovCern;
    boolean animBrosokKubikovBel;

    int fiskaColorVibor;
    Fiska fiskaBel;
    Fiska fiskaCern;
    Fiska fiskaDlaChoda;
    Fiska fiskaDlaHodaNazad;

    float posFiskaX;
    float posFiskaY;
    Vector2 cp[];
    final MyGame game;

    Bezier bezier;
    float kvadratWidth;
    float kvadratHeight;
    float sceneHeight;
    int VIBORCERN;
    int skolkoFisekNaKvadrate;
    int skolKvadratovOstalosDlaChodakus;
    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite;
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    int kubikOdin;
    int kubikDva;
    float distance;
    int chejChod;
    int hodkubikOdin;
    int hodkubikDva;
    int hodKubikOstalsa;
    int storonaVibor;
    Kvadrat tempKvadrat;
    float tempKvadratPosX;
    float tempKvadratPosY;
    boolean estKudaChodit;
    Animation animationKubik;
    long hodKubikDvaDvPat;
    long hodKubikOdinDvPat;
    long mensijKubik;
    long bolsijKubik;
    long hodKubikMensij;
    long hodKubikBolsij;
    boolean mozetHoditKubikOdin;
    boolean mozetHoditKubikDva;
    boolean mozetChoditVikid;
    float visotaDlaChodaFiski;

    ArrayList<Fiska> arrayFiski;

    boolean fiskaInAction;
    boolean vseFiskiDomaCern;
    boolean kus;
    int kakojkus;
    boolean vzalSGolovi;
    boolean cernPrvijChod;

    private float elapsedTime;

    public void prozracnostKubikOdinCern() {
        kubikOdinSprite.getColor().a = 0.5f;
    }

    public void prozracnostKubikDvaCern() {
        kubikDvaSprite.getColor().a = 0.5f;
    }

    public void prozracnostKusCern() {

        // The remaining squares are divided by the value of one die, giving how many equal moves
        // are left out of four. Dice sprites are dimmed from the first onward as that count drops;
        // with 8 squares left and kakojkus 4, the quotient 2 dims the first two sprites. kakojkus
        // must not be zero here.
        if (skolKvadratovOstalosDlaChodakus/kakojkus <=3) {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus/kakojkus <=2) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus/kakojkus <=1) {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus/kakojkus <=0) {
            kusDvaSprite.getColor().a = 0.5f;
        }
    }

    public void prozracnostKubikOdinBel() {
        kubikOdinSprite.getColor().a = 0.5f;
    }

    public void prozracnostKubikDvaBel() {
        kubikDvaSprite.getColor().a = 0.5f;
    }

    public void moveFiskuCern() {

        if (fiskaColorVibor == 2) {
            fiskaDlaHodaNazad.fiskaBel();
        } else {
            fiskaDlaHodaNazad.fiskaCern();
        }

        if (kus) {
            prozracnostKusCern();
        }

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;

        // The first move of this side with a double of 6, 4 or 3 clears vzalSGolovi and
        // cernPrvijChod.
        if (cernPrvijChod && kus && (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3)) {
            vzalSGolovi = false;
            cernPrvijChod = false;
        }

        // Counts the checkers already standing on the target square, before the moving checker is
        // re-assigned to it, so the stack height excludes the mover.
        for (int a = 0; a < arrayFiski.size(); a++) {

            Fiska tempFiskaCern = arrayFiski.get(a);
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {
                skolkoFisekNaKvadrate++;
            }
        }
        fiskaInAction = true;
        // A high z-index keeps the moving checker drawn above the others while it travels.
        fiskaDlaChoda.setZIndex(300);
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;

        tempKvadratPosX = tempKvadrat.getX();
        tempKvadratPosY = tempKvadrat.getY();

        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();

        // storonaVibor decides which half of the board squares below 13 sit on. Each checker
        // already on the square shifts the landing height by one fifteenth of (kvadratHeight -
        // 1.25 * kvadratWidth) toward the board centre, so stacks grow inward from the edge.
        if (storonaVibor == 2) {
            if (tempKvadrat.nomerKvadratCern < 13) {
                visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
                        - (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;

            } else {
                visotaDlaChodaFiski = (0 + kvadratWidth / 2)
                        + (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;
            }


        } else {
            if (tempKvadrat.nomerKvadratCern < 13) {
                visotaDlaChodaFiski = (0 + kvadratWidth / 2)
                        + (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;


            } else {
                visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
                        - (kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15 * skolkoFisekNaKvadrate;
            }
        }

        // The three control points run from the checker's current position, through a midpoint
        // lifted to kvadratHeight, to the stacked slot on the target square, so the move traces an
        // arc over the board.
        distance = tempKvadratPosX - posFiskaX;
        cp = new Vector2[] {
                new Vector2(posFiskaX, posFiskaY),
                new Vector2(posFiskaX + distance / 2, kvadratHeight),
                new Vector2(tempKvadratPosX, visotaDlaChodaFiski),
        };

        bezier.set(cp);

        // The flight lasts 0.8 seconds. The completion action only runs after it, so fiskaInAction
        // stays true for the whole flight.
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.8f);

        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {

                // The landed checker's z-position is its 1-based place in the stack.
                fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
                fiskaInAction = false;

                // Once every checker of this side is home, vseFiskiDomaCern stays true and is not
                // rechecked; from then on only bear-off moves are tested.
                if (!vseFiskiDomaCern) {
                    vseFiskiDomaProverkaCern();
                }

                    if (!vseFiskiDomaCern) {

                        // Without a double, the turn continues while any die value remains and a
                        // legal move exists. With a double (kus), it continues while squares
                        // remain for the repeated move. Otherwise play passes to the other side.
                        if (!kus) {
                            proverkaCernMogutHoditPoslePervogoChoda();

                            if (estKudaChodit && kubikOdin+kubikDva>0) {
                                chejChod = VIBORCERN;
                            } else {
                                brosokBel();
                            }
                        }

                        if (kus) {
                            proverkaCernMogutHodit();

                            if (estKudaChodit && skolKvadratovOstalosDlaChodakus>0) {
                                chejChod = VIBORCERN;
                            } else {
                                brosokBel();
                            }
                        }
                    }
                    if (vseFiskiDomaCern) {

                        proverkaMogutHoditVikidCern();

                        if (!kus) {
                            if (mozetChoditVikid && kubikOdin + kubikDva > 0) {
                                chejChod = VIBORCERN;
                            } else {
                                brosokBel();
                            }
                        }
                        if (kus) {
                            if (mozetChoditVikid && skolKvadratovOstalosDlaChodakus > 0) {
                                chejChod = VIBORCERN;
                            } else {
                                brosokBel();
                            }
                        }
                    }
                return true;
            }
        };

        fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));
    }

    /**
     * Sets mozetChoditVikid when some in-play checker of this side can bear off. First it tests an
     * exact bear-off: a checker on square 25 - die. For example, a die of 4 lets a checker on
     * square 21 leave. Then each die is tried on its own, smaller one first.
     */
    public void proverkaMogutHoditVikidCern() {

        mozetChoditVikid = false;

            hodKubikOdinDvPat = 25 - kubikOdin;
            hodKubikDvaDvPat = 25 - kubikDva;

            if (kubikOdin >= kubikDva) {
                bolsijKubik = kubikOdin;
                mensijKubik = kubikDva;
            } else {
                bolsijKubik = kubikDva;
                mensijKubik = kubikOdin;
            }

            int a;

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                tempFiskaCern.mozetHodit = false;

                if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {

                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                            || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat ) {

                        tempFiskaCern.mozetHodit = true;

                    }

                }

            }

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.mozetHodit && tempFiskaCern.vIgre) {
                    mozetChoditVikid = true;
                }
            }

            // Smaller die: a move that overshoots 25 is allowed only when no checker of this side
            // stands on a lower square. A move that stays on the board is blocked by any opposing
            // checker on the target square.
            if (!mozetChoditVikid && mensijKubik!=0) {

                for (a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCernDlaProvMens = arrayFiski.get(a);

                    if (tempFiskaCernDlaProvMens.cernie && tempFiskaCernDlaProvMens.vIgre) {

                        tempFiskaCernDlaProvMens.mozetPojtiNaMensij = true;
                        hodKubikMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern + mensijKubik;

                        if (hodKubikMensij > 25) {

                            // Any checker of this side on a lower square, including ones out of
                            // play, blocks the overshoot.
                            long kvadratFiskiMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern;

                            for (int f = 0; f < arrayFiski.size(); f++) {

                                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(f);
                                if (tempFiskaCernDlaProvEstLiVise.cernie
                                        && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {

                                    tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                                }
                            }

                            if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {}
                        } else {

                            for (int b = 0; b < arrayFiski.size(); b++) {

                                Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                                if (tempFiskaBelKubikOdin.belie &&
                                        hodKubikMensij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern) {
                                    tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
                                }
                                if (tempFiskaCernDlaProvMens.mozetPojtiNaMensij) {}
                            }

                        }
                    }
                }

                for (a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaCern = arrayFiski.get(a);
                    if (tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaMensij && tempFiskaCern.vIgre) {
                        mozetChoditVikid = true;
                    }
                }
            }

        // The larger die gets the same test, run only if nothing has qualified yet.
        if (!mozetChoditVikid && bolsijKubik != 0) {

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCernDlaProvBols = arrayFiski.get(a);

                if (tempFiskaCernDlaProvBols.cernie && tempFiskaCernDlaProvBols.vIgre) {

                    tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = true;
                    hodKubikBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern + bolsijKubik;

                    if (hodKubikBolsij > 25) {

                        long kvadratFiskiBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern;

                        for (int c = 0; c < arrayFiski.size(); c++) {

                            Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(c);
                            if (tempFiskaCernDlaProvEstLiVise.cernie
                                    && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {

                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                        }

                        if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {}
                    } else {

                        for (int b = 0; b < arrayFiski.size(); b++) {

                            Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);

                            if (tempFiskaBelKubikOdin.belie &&
                                    hodKubikBolsij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern) {
                                tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
                            }
                            if (tempFiskaCernDlaProvBols.mozetPojtiNaBolsij) {}
                        }

                    }
                }
            }

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaBolsij && tempFiskaCern.vIgre) {
                    mozetChoditVikid = true;
                }
            }
        }
    }


    /**
     * A checker counts as home when it stands on a square above 18 in this side's numbering.
     * vseFiskiDomaCern ends true only if every checker of this side is home.
     */
    public void vseFiskiDomaProverkaCern() {

        vseFiskiDomaCern = true;

            int a;

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie) {
                    tempFiskaCern.fiskaDoma = false;
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18) {
                        tempFiskaCern.fiskaDoma = true;
                    }
                }
            }

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);

                if (tempFiskaCern.cernie && !tempFiskaCern.fiskaDoma) {
                    vseFiskiDomaCern = false;
                }

            }
    }

    /**
     * Used between moves of a non-double turn: the single remaining die, kubikOdin unless it is
     * zero, is tested for each in-play checker. A move is blocked by an opposing checker on the
     * target square or by a target past 24.
     */
    public void proverkaCernMogutHoditPoslePervogoChoda() {

        estKudaChodit = false;

            int a;

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);

                if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {

                    if (kubikOdin != 0) {
                        hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern +kubikOdin;
                    } else {
                        hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern +kubikDva;
                    }

                    tempFiskaCern.mozetHodit = true;

                    for (int c = 0; c < arrayFiski.size(); c++) {

                        Fiska tempFiskaBelChodOstalsa = arrayFiski.get(c);

                        if (tempFiskaBelChodOstalsa.belie
                                && hodKubikOstalsa == tempFiskaBelChodOstalsa.naKotoromKvadrateFiskaDlaCern) {

                            tempFiskaCern.mozetHodit = false;
                        }

                        if (hodKubikOstalsa > 24) {
                            tempFiskaCern.mozetHodit = false;
                        }
                    }
                }

            }

            for (a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit) {
                    estKudaChodit = true;
                }
            }

    }

    /**
     * Tests both dice for each in-play checker. A checker may move if either target is at most 24
     * and free of opposing checkers. estKudaChodit reports whether any checker can move.
     */
    public void proverkaCernMogutHodit() {

        estKudaChodit = false;

            int a;

            for (a = 0; a < arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {

                    hodkubikOdin = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
                    hodkubikDva = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
                    tempFiskaCern.mozetHodit = false;

                    mozetHoditKubikOdin = true;
                    mozetHoditKubikDva = true;

                    for (int b = 0; b < arrayFiski.size(); b++) {

                        Fiska tempFiskaBel = arrayFiski.get(b);

                        if (tempFiskaBel.belie && hodkubikOdin == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
                            mozetHoditKubikOdin = false;
                        }
                    }

                    if (hodkubikOdin > 24) {
                        mozetHoditKubikOdin = false;
                    }

                    for (int b = 0; b < arrayFiski.size(); b++) {

                        Fiska tempFiskaBel = arrayFiski.get(b);

                        if (tempFiskaBel.belie && hodkubikDva == tempFiskaBel.naKotoromKvadrateFiskaDlaCern) {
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

            for (a=0; a<arrayFiski.size(); a++) {

                Fiska tempFiskaCern = arrayFiski.get(a);
                if (tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit) {
                    estKudaChodit = true;
                }
            }
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage is drawn first, so the dice animations below are painted over it in a separate
        // batch pass.
        stageGame.act();
        stageGame.draw();

        game.batch.begin();

        // All dice animations share one elapsedTime, so two active flags in the same frame advance
        // it twice. Frames loop until the flag is cleared.
        if (animRozigrisKubikOdin) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth,kvadratWidth);
        }

        if (animRozigrisKubikDva) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth,kvadratWidth);
        }

        // A full throw animates both dice in place of their sprites, each drawn as a kvadratWidth
        // square.
        if (animBrosokKubikovCern) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth,kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth,kvadratWidth);
        }

        if (animBrosokKubikovBel) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth,kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth,kvadratWidth);

        }

        game.batch.end();

    }
}
