package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;
import java.util.Random;

// Move, dice and turn handling for the white pieces. The members below are declared
// elsewhere in the class and are used by the code here:
//   public void vseFiskiDomaProverkaBelij()
//   public void proverkaMogutHoditVikidBel()
//   public void proverkaBelMogutHodit()
//   public void proverkaSestFisekBel()
//   public void hodFiskiSGoloviBel()
//   public void hodBel()
//   public void hodKsoperniku()
//   public void bezimDomojBel()
//   public void hodKubikOdinBel()
//   public void hodKubikOdinVikidBel()
//   public void animaciaKubikovBel()
//   public void prozracnostKusBel()
//   public void prozracnostKubikOdinBel()
//   public void prozracnostKubikDvaBel()
//   public void proverkaMogutHoditVikidCern()
//   public void vseFiskiDomaProverkaCern()
//   public void proverkaCernMogutHodit()
//   public void brosokCern()
//   public void brosokBel()
//   public void showAd()
public class GameSceneTel implements Screen{

    int BROSOKBEL;
    int VIBORBEL;
    int VIBORCERN;

    int storonaVibor;
    int skolkoFisekNaKvadrate;
    private Stage stageGame;
    int hodKubikDvPat;
    int hodKubikBel;
    boolean fiskaInAction;
    int fiskaColorVibor;
    Menu knopkaExit, knopkaRestart;
    boolean konecIgri;
    Fiska fiskaDlaBroskaAndWin;
    int verhFiskaZPosition;
    int kudaChoditViborIgrokaDlaProverSest;
    HodWin hodWin;
    int projgris;
    Fiska fiskaBel;
    Fiska fiskaCern;
    float posFiskaX;
    float posFiskaY;
    boolean uzePeresliKBel;
    float visotaDlaChodaFiski, sceneWidth, sceneHeight, kvadratWidth, kvadratHeight, distance;
    boolean vseSkinul;
    float tempKvadratPosX;
    float tempKvadratPosY;
    boolean poselFiskojDlaHodaNazad;
    Fiska fiskaDlaHodaNazad;
    Fiska fiskaDlaChoda;
    Bezier bezier;
    Vector2 [] cp;
    int chejChod;
    boolean vibralFiskuDlaHodaBel;
    int kvadratDlaHodaBel;
    boolean kvadratSopernikaZanatCernimiBel;
    boolean mozetStavitSestoj;
    int kvadratDlaProverkiDvuhFisekBel;
    int kubikOdin;
    int kubikDva;
    int kubikDlaHodaBel;
    boolean biliKusiBel;
    boolean vseFiskiDomaBel;
    Kubik kubikDvaSprite;
    Kubik kubikOdinSprite;
    int proverkaKubikOdinBel;
    int proverkaKubikDvaBel;
    int kusCetireKubika;
    boolean kus;
    int kubikOdinDlaHodaNazad;
    int kubikDvaDlaHodaNazad;
    boolean mozetChoditVikid;
    boolean vseFiskiDomaCern;
    boolean vzalSGolovi;
    Random rand;

    Preferences prefs = Gdx.app.getPreferences("MyData");
    boolean soundOff;
    ArrayList<Fiska> arrayFiski;
    boolean estKudaChodit;
    int skolKvadratovOstalosDlaChodaKus;
    Sound soundWin;
    int kakojKus;
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    int skolkoVernutHodovKus;

    /**
     * Bears off the top white piece from the point that is kubikDlaHodaBel squares from the end,
     * with 25 standing for "off the board". Example: a die of 4 gives hodKubikDvPat = 25 - 4 = 21,
     * so the highest piece on white point 21 is moved off.
     */
    public void hodVikidDvPatBel(){

        // The target point is counted back from 25, so a larger die reaches a point nearer the
        // start of the home area.
        hodKubikDvPat = 25 - kubikDlaHodaBel;
        verhFiskaZPosition = 0;

        // The first pass finds the highest zPosition on the point, and the second pass picks the
        // piece with exactly that value, which is the visible top of the stack.
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat && tempFiskaBel.zPosition > verhFiskaZPosition) {
                verhFiskaZPosition = tempFiskaBel.zPosition;
            }
        }

        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == hodKubikDvPat && tempFiskaBel.zPosition == verhFiskaZPosition) {
                vibralFiskuDlaHodaBel = true;
                fiskaDlaChoda = tempFiskaBel;
            }
        }

            // This reads fiskaDlaChoda even when the second pass matched nothing, so it relies on
            // a piece being left over from an earlier selection.
            hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;

            // A piece already marked 25 is off the board and must not be borne off twice.
            if (vibralFiskuDlaHodaBel && fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel != 25) {
                kvadratDlaHodaBel = hodKubikBel;
                vibralFiskuDlaHodaBel = false;

            // Only the die that was used is cleared. When both dice show the same value, kubikOdin
            // is the one cleared.
            if (kubikDlaHodaBel == kubikOdin){
                kubikOdin = 0;
            }else{
                kubikDva = 0;
            }

                moveFiskuBelVikid();
            }

        }

    /**
     * This animates fiskaDlaChoda to the off-board tray, marks it as borne off, and then decides
     * whether white has won or whose turn comes next.
     */
    public void moveFiskuBelVikid(){

        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;

            // Spent dice are faded before the move starts. In a double the shared kus display is
            // updated instead.
            if (!kus){
                if (kubikOdin == 0){
                    prozracnostKubikOdinBel();
                }
                if (kubikDva == 0){
                    prozracnostKubikDvaBel();
                }
            }else{
                prozracnostKusBel();
            }

            // This counts the pieces already at 25 of either colour, including the one being
            // moved, so the new piece stacks above them in the tray.
            for (int a = 0; a < arrayFiski.size(); a++) {
                Fiska tempFiskaBel = arrayFiski.get(a);
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 25) {
                    skolkoFisekNaKvadrate++;
                }
            }

            // The board state is updated before the animation, so the win check in completeAction
            // already sees this piece at 25.
            fiskaInAction = true;
            fiskaDlaChoda.setZIndex(300);
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 0;
            fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 25;
            fiskaDlaChoda.vIgre = false;
            // vseSkinul is assumed true here and cleared in completeAction if any white piece
            // remains below 25.
            vseSkinul = true;

            // The tray sits on the left or the right edge depending on the chosen board side, and
            // the tray X also chooses which way the stack grows.
            if (storonaVibor == 2) {
                tempKvadratPosX = 0;
                tempKvadratPosY = kvadratWidth;
            } else {
                tempKvadratPosX = sceneWidth - kvadratWidth;
                tempKvadratPosY = 0;
            }

            posFiskaX = fiskaDlaChoda.getX();
            posFiskaY = fiskaDlaChoda.getY();

            if (tempKvadratPosX == 0) {
                // A tray on the left fills downward from the top and a tray on the right fills
                // upward from the bottom. Each step is one fifteenth of the usable square height
                // per piece already there.
                visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
            } else {
                visotaDlaChodaFiski = 0 + kvadratWidth / 2 + (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
            }

            // The middle control point is halfway across at kvadratHeight, so the piece moves
            // along an arc instead of a straight line.
            distance = tempKvadratPosX - posFiskaX;
            cp = new Vector2[]{new Vector2(posFiskaX, posFiskaY),
                    new Vector2(posFiskaX + distance / 2, kvadratHeight),
                    new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
            };

            bezier.set(cp);
            MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);

            // This runs once after the 0.4 s flight. It decides between a win and continuing
            // white's bear-off, and hands the turn over when no move is left.
            Action completeAction = new Action() {
                @Override
                public boolean act(float delta) {
                    for (int a = 0; a<arrayFiski.size(); a++){
                        Fiska tempFiskaBelTwo = arrayFiski.get(a);
                        if (tempFiskaBelTwo.belie && tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel < 25){
                            vseSkinul = false;
                        }
                    }
                    fiskaInAction = false;

                    // The !konecIgri guard makes the win screen, the stored win counter and the
                    // sound happen only once per game.
                    if (vseSkinul && !konecIgri){
                        konecIgri = true;
                        hodWin.setPosition(kvadratWidth * 4 - kvadratWidth * 1.5f, sceneHeight / 2 - kvadratWidth * 1.5f);
                        hodWin.winKubok();
                        hodWin.setName("kubokWin");
                        fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth * 2, sceneHeight / 2 - kvadratWidth * 2);
                        if (fiskaColorVibor == 2) {
                            fiskaDlaBroskaAndWin.fiskaCern();
                        } else {
                            fiskaDlaBroskaAndWin.fiskaBel();
                        }
                        fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);
                        stageGame.addActor(fiskaDlaBroskaAndWin);
                        stageGame.addActor(hodWin);
                        stageGame.addActor(knopkaRestart);
                        stageGame.addActor(knopkaExit);
                        stageGame.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                showAd();
                            }
                        })));

                        // The win count is saved at once so it survives the app being closed.
                        projgris++;
                        prefs.putInteger("projgris", projgris);
                        prefs.flush();

                        if (!soundOff) {
                            soundWin.play();
                        }
                    }else {
                        if (!kus) {

                            // With both dice spent, the turn passes to black. Otherwise white
                            // keeps choosing only if a bear-off move with the remaining die is
                            // possible.
                            if (kubikOdin + kubikDva == 0) {
                                brosokCern();
                            } else {

                                proverkaMogutHoditVikidBel();
                                if (mozetChoditVikid) {
                                    chejChod = VIBORBEL;
                                } else {
                                    brosokCern();
                                }
                            }
                        }else{

                            // In a double no turn change is triggered on these branches, so only
                            // the printed marker runs.
                            if (kusCetireKubika <= 0) {
                                System.out.println("brosokCern();3");
                            } else {
                                proverkaMogutHoditVikidBel();
                                if (mozetChoditVikid) {
                                    chejChod = VIBORBEL;
                                } else {
                                    System.out.println("brosokCern();4");
                                }
                            }

                        }

                    }

                    return true;
                }
            };
            fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));

    }

    /**
     * After a 1 s delay, this tries to play kubikDva. It tries leaving the head point first, then
     * hitting toward the opponent, then moving a top piece from a stacked point, then moving home.
     * After each step it checks whether the die was used.
     */
    public void hodKubikDvaBel(){
        stageGame.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                if (kubikDva != 0){
                    kubikDlaHodaBel = kubikDva;
                    hodFiskiSGoloviBel();

                    // hodFiskiSGoloviBel clears kubikDva when it succeeds, so a non-zero value
                    // means the next strategy is needed.
                    if (kubikDva != 0) {
                        hodKsoperniku();
                    }

                    // Once the die is used, play continues with kubikOdin, in bear-off mode if
                    // every white piece is home, or the turn ends when kubikOdin is also spent.
                    if (kubikDva == 0) {
                        if (!vseFiskiDomaBel) {
                            if (kubikOdin == 0) {
                                brosokCern();
                            } else {
                                hodKubikOdinBel();
                            }
                        } else {
                            hodKubikOdinVikidBel();
                        }
                    } else {

                        hodVerhFiskoj();

                        if (kubikDva == 0) {
                            if (!vseFiskiDomaBel) {
                                if (kubikOdin == 0) {
                                    brosokCern();
                                } else {
                                    hodKubikOdinBel();
                                }
                            } else {
                                hodKubikOdinVikidBel();
                            }
                        } else {
                            bezimDomojBel();

                            if (kubikDva == 0) {
                                if (!vseFiskiDomaBel) {
                                    if (kubikOdin == 0) {
                                        brosokCern();
                                    } else {
                                        hodKubikOdinBel();
                                    }
                                } else {
                                    hodKubikOdinVikidBel();
                                }
                            } else {
                                // If no strategy could use the die, the rest of the turn is
                                // forfeited to black.
                                brosokCern();
                            }

                        }

                    }

                }else{
                    brosokCern();
                }
            }
        })));
    }

    /**
     * This scans white points 2 to 17 and moves the top piece from the first point holding two or
     * more pieces where kubikDlaHodaBel can be played. The head point 1 is never taken here.
     */
    public void hodVerhFiskoj(){
        boolean nasliKvadratSdvuaBel = false;
        for (int i = 2; i<18; i++) {

            int kvadratDlaProverkiDvuhFisekBel = i;
            int skolkoFisekNaKvadrate = 0;
            // After one move is made, the remaining points are still looped over but skipped, so
            // at most one piece moves.
            if (!nasliKvadratSdvuaBel) {
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaProverkiDvuhFisekBel) {
                        skolkoFisekNaKvadrate++;
                    }
                }
                if (skolkoFisekNaKvadrate > 1) {
                    verhFiskaZPosition = 0;
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaProverkiDvuhFisekBel && tempFiskaBel.zPosition > verhFiskaZPosition) {
                            verhFiskaZPosition = tempFiskaBel.zPosition;
                        }
                    }

                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaBel = arrayFiski.get(a);
                        if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == kvadratDlaProverkiDvuhFisekBel && tempFiskaBel.zPosition == verhFiskaZPosition) {
                            vibralFiskuDlaHodaBel = true;
                            fiskaDlaChoda = tempFiskaBel;
                        }
                    }

                    kvadratSopernikaZanatCernimiBel = false;
                    mozetStavitSestoj = false;
                    hodKubikBel = fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel + kubikDlaHodaBel;

                    // A target point holding any black piece blocks the move.
                    for (int a = 0; a < arrayFiski.size(); a++) {
                        Fiska tempFiskaCern = arrayFiski.get(a);
                        if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaBel == hodKubikBel) {
                            kvadratSopernikaZanatCernimiBel = true;
                        }
                    }

                    // The six-in-a-row check works in black's numbering, which is why
                    // naKotoromKvadrateFiskaDlaCern is used here.
                    kudaChoditViborIgrokaDlaProverSest = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDlaHodaBel;

                    if (!kvadratSopernikaZanatCernimiBel) {
                        proverkaSestFisekBel();
                        if (mozetStavitSestoj && vibralFiskuDlaHodaBel) {
                            nasliKvadratSdvuaBel = true;
                            kvadratDlaHodaBel = hodKubikBel;
                            vibralFiskuDlaHodaBel = false;
                            // Both checks run, so on a double both dice are cleared by one move.
                            if (kubikDlaHodaBel == kubikOdin){
                            kubikOdin = 0;
                        }
                        if (kubikDlaHodaBel == kubikDva){
                            kubikDva = 0;
                        }
                            hodBel();
                        }
                    }
                }
            }
        }
    }

    /**
     * This undoes the last move by swapping the moved actor back for the saved copy and giving
     * back the die or the double steps it used.
     */
    public void hodNazad(){
        fiskaDlaChoda.remove();
        stageGame.addActor(fiskaDlaHodaNazad);
        // Returning a piece to black's point 1, the head, allows another piece to be taken from
        // the head this turn.
        if (fiskaDlaHodaNazad.naKotoromKvadrateFiskaDlaCern == 1) {
            vzalSGolovi = false;
        }

        arrayFiski.remove(fiskaDlaChoda);
        arrayFiski.add(fiskaDlaHodaNazad);
        if (!kus) {
            // Only one die is restored. If kubikOdin is 0 it is assumed to be the one used.
            if (kubikOdin == 0) {
                kubikOdin = kubikOdinDlaHodaNazad;
                kubikOdinSprite.getColor().a = 1;
            } else {
                kubikDva = kubikDvaDlaHodaNazad;
                kubikDvaSprite.getColor().a = 1;
            }
        }else{
            // In a double, each kakojKus squares left brings back one die image. Example: kakojKus
            // 3 with 9 squares left gives 9 / 3 = 3, so three of the four images become visible
            // again.
            skolKvadratovOstalosDlaChodaKus += skolkoVernutHodovKus;
            if (skolKvadratovOstalosDlaChodaKus / kakojKus == 4){
                kubikOdinSprite.getColor().a = 1;
            }
            if (skolKvadratovOstalosDlaChodaKus / kakojKus >= 3){
                kubikDvaSprite.getColor().a = 1;
            }
            if (skolKvadratovOstalosDlaChodaKus / kakojKus >= 2){
                kusOdinSprite.getColor().a = 1;
            }
            if (skolKvadratovOstalosDlaChodaKus / kakojKus >= 1){
                kusDvaSprite.getColor().a = 1;
            }
        }
        poselFiskojDlaHodaNazad = false;
    }

    /**
     * After black's roll, this lets black choose if any move exists, bear-off moves when all black
     * pieces are home, and otherwise passes the roll to white.
     */
    public void posleBroskaCern(){
        if (!vseFiskiDomaCern){
            vseFiskiDomaProverkaCern();
        }
        if (vseFiskiDomaCern) {
            proverkaMogutHoditVikidCern();
            if (mozetChoditVikid) {
                chejChod = VIBORCERN;
            } else {
                brosokBel();
            }
        }else{
            proverkaCernMogutHodit();
            if (estKudaChodit){
                chejChod = VIBORCERN;
            }else{
                brosokBel();
            }
        }
    }

    /**
     * White moves are made by the program: a legal move starts the automatic die play, and with
     * none the roll goes back to black.
     */
    public void posleBroskaBel(){
        if (vseFiskiDomaBel) {
            chejChod = VIBORBEL;
            hodKubikOdinVikidBel();
        }else{
            proverkaBelMogutHodit();
            if (estKudaChodit){
                chejChod = VIBORBEL;
                hodKubikOdinBel();
            }else{
                brosokCern();
            }
        }
    }

    /**
     * This rolls the dice for white. The home check happens before rolling so the later flow knows
     * whether to bear off.
     */
    public void brosokKubikovBel(){
        if (!vseFiskiDomaBel){
            vseFiskiDomaProverkaBelij();;
        }
        uzePeresliKBel = false;

            if (chejChod == BROSOKBEL) {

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

                // Only the top piece on white's head point 1 is marked vIgre, since a single piece
                // may leave the head.
                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition > verhFiskaZPosition) {
                        verhFiskaZPosition = tempFiskaBel.zPosition;
                    }
                }

                for (int a = 0; a < arrayFiski.size(); a++) {
                    Fiska tempFiskaBel = arrayFiski.get(a);
                    if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1 && tempFiskaBel.zPosition == verhFiskaZPosition) {
                        tempFiskaBel.vIgre = true;
                    }
                }


                // Each die is re-rolled until it differs from its own value on white's previous
                // roll. Example: if kubikOdin was 4 last time, a 4 is never rolled for it now.
                do {
                    kubikOdin = rand.nextInt((6 - 1) + 1) + 1;
                } while (proverkaKubikOdinBel == kubikOdin);
                do {
                    kubikDva = rand.nextInt((6 - 1) + 1) + 1;
                } while (proverkaKubikDvaBel == kubikDva);

                // After a double, a second double in a row is re-rolled away. The flag is cleared
                // on any non-double roll.
                if (kubikOdin == kubikDva) {
                    if (biliKusiBel) {
                        while (kubikOdin == kubikDva) {
                            kubikOdin = rand.nextInt((6 - 1) + 1) + 1;
                            kubikDva = rand.nextInt((6 - 1) + 1) + 1;
                        }
                        biliKusiBel = false;
                    }
                } else {
                    biliKusiBel = false;
                }

                proverkaKubikOdinBel = kubikOdin;
                proverkaKubikDvaBel = kubikDva;

                if (chejChod == BROSOKBEL) {

                    if (kubikOdin == kubikDva) {
                        // A double gives four moves of kakojKus squares. Example: double 5 gives
                        // 20 squares to cover.
                        kusCetireKubika = 4;
                        kus = true;
                        kakojKus = kubikOdin;
                        biliKusiBel = true;
                        skolKvadratovOstalosDlaChodaKus = kakojKus * 4;
                    } else {
                        kus = false;
                    }

                    animaciaKubikovBel();
                }

            }

    }

}
