package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class GameSceneTel implements Screen {
  
    final MyGame game;
    int VIBORCERN;
    private Stage stageGame;
 
    float tempKvadratPosX, tempKvadratPosY;
    float posFiskaX, posFiskaY;
    Kvadrat tempKvadrat;
    float visotaDlaChodaFiski;
    Fiska fiskaBel;
    Fiska fiskaCern;
    Fiska fiskaDlaChoda;
    Fiska fiskaDlaHodaNazad;
    boolean fiskaInAction;  // фишка в движении
    boolean animRozigrisKubikOdin;
    boolean animRozigrisKubikDva;
    boolean animBrosokKubikovCern;
    boolean animBrosokKubikovBel;
    int fiskaColorVibor;  
    float sceneWidth; // Ширина экрана
    float sceneHeight; // Высота экрана
    float kvadratWidth; // Ширина одного квадрата
    float kvadratHeight; // Высота одного квадрата
    float distance;
    int skolkoFisekNaKvadrate;
    ArrayList<Fiska> arrayFiski;
    Vector2[] cp;
    Bezier bezier;
    Sound soundKubik;
    int kubikOdin;  // первый кубик
    int kubikDva;   // второй кубик
    Kubik kubikOdinSprite;
    Kubik kubikDvaSprite;
    Kubik kusOdinSprite;
    Kubik kusDvaSprite;
    boolean soundOff;
    int kusCetireKubika;
    boolean kus;
    HodWin hodWin; // кнопки хода
    boolean estNadpisNelzaSestFisek;
    int storonaVibor;
    Fiska fiskaDlaBroskaAndWin;
    boolean vseFiskiDomaCern; // все фишки дома или нет false - нет true - да
    int kakojkus;
    int skolKvadratovOstalosDlaChodakus;
    int chejChod;
    boolean estKudaChodit;
    boolean mozetChoditVikid;
    boolean vzalSGolovi;
    boolean cernPrvijChod;
    private float elapsedTime = 0;
    Animation animationKubik;


    public void animaciaKubikovBel() {
        // убираем кнопку хода
        hodWin.remove();
        // убираем фишку для броска
        fiskaDlaBroskaAndWin.remove();
        // создаем кубики-образы БЕЛ
        kubikOdinSprite = new Kubik();
        // The dice enter from off screen on the right, one square past sceneWidth, with rows
        // measured in kvadratWidth steps from the top.
        kubikOdinSprite.setZIndex(500);
        kubikOdinSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - kvadratWidth * 5);
        // Values outside 1 to 6 match no case and leave the default Kubik image.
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
        // кубик масштабируемый
        kubikOdinSprite.setScale(0.001f); 
        // звук
        if (!soundOff) {
            soundKubik.play(); 
        }
        // создаем кубики-образы БЕЛ
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - kvadratWidth * 4);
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
        // кубик масштабируемый
        kubikDvaSprite.setScale(0.001f);
        // звук
        if (!soundOff) {
            soundKubik.play(); 
        }
        // собственно анимация 
        animBrosokKubikovBel = true;
        // Both dice move for 0.7 s. Only the second die's callback ends the throw, so the
        // follow-up runs once.
        kubikOdinSprite.addAction(Actions.sequence(
                Actions.moveTo(kvadratWidth * 11.5f, sceneHeight - kvadratWidth * 5, 0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));
        kubikDvaSprite.addAction(Actions.sequence(
                Actions.moveTo(kvadratWidth * 11.5f, sceneHeight - kvadratWidth * 4, 0.7f), 
                Actions.run(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag stops render from drawing animated frames, and the real faces
                // then show at full scale.
                animBrosokKubikovBel = false;
                kubikOdinSprite.setScale(1f);
                kubikDvaSprite.setScale(1f);
                soundKubik.stop();
                animationMoveKubikiBackBel();
            }
        })));
    }


    public void animationDelayBel() {
        // The 0.7 s wait lets the main dice finish sliding aside before the extra dice appear.
        stageGame.addAction(Actions.sequence(
                Actions.delay(0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                // анимация кусков
                animaciaKusBel();
            }
        })));
    }

// отодвигает кубики-образы к краю экрана
    public void animationMoveKubikiBackBel() {
        stageGame.addAction(Actions.sequence(
                Actions.delay(0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                // Dice slide to the edge while the next step is scheduled. Both paths start with
                // another 0.7 s delay, so the slide finishes first.
                kubikOdinSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 5, 0.7f));
                kubikDvaSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 4, 0.7f));
            // A double throw (kus) adds the extra-dice animation before play continues; otherwise
            // play continues directly after the wait.
            if (!kus) {
                // ожидание-----------------------------------------------
                waitAnimBackBel();
            } else {
                // начало кусовой анимации
                animationDelayBel();
            }
            }
        })));
    }
    
    
    public void waitAnimBackBel() {
        stageGame.addAction(Actions.sequence(
                Actions.delay(0.7f),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                posleBroskaBel();
            }
        })));
    }


// КУСКИ----------------------------------------------------------------------------------------------------
    // анимация кусков бел
    public void animaciaKusBel() {
        // кубик 1
        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 4);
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
        
        // кубик 2
        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 4);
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
            
        // собственно анимация
        kusOdinSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 3, 0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    posleBroskaBel();
                }
            })));
        kusDvaSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth * 2, 0.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));
    }

    public void konecBel() {
    }


    @Override
    public void render(float delta) {
        // Clear the screen
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Update the stage
        stageGame.act();

        // Draw the stage
        stageGame.draw();

        game.batch.begin();

        if (estNadpisNelzaSestFisek) {
            // The warning is drawn after stage.draw so it appears above the board.
            game.font.draw(game.batch, "Нельзя закрыть 6 фишек", sceneWidth/2, sceneHeight/2, 1, Align.center, false); 
        }
        
        // при розигрыше кусков кубиков с анимацие 
        if (animRozigrisKubikOdin) {
            // All active dice animations share one elapsedTime, so with two flags set in a frame
            // the time advances twice as fast.
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
        }
        if (animRozigrisKubikDva) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }
        
        // While a throw is running the animated frames are drawn on top of the tiny scaled actors,
        // following their positions as they move in.
        if (animBrosokKubikovCern) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }

        if (animBrosokKubikovBel) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikOdinSprite.getX(), kubikOdinSprite.getY(), kvadratWidth, kvadratWidth);
            game.batch.draw(animationKubik.getKeyFrame(elapsedTime, true), kubikDvaSprite.getX(), kubikDvaSprite.getY(), kvadratWidth, kvadratWidth);
        }
        game.batch.end();
    }

    // устанавливаем прозрачность кубиков, когда их нельзя использовать

    // кубик 1 Цвет Черный
    public void prozracnostKubikOdinCern() {
        kubikOdinSprite.getColor().a = 0.5f;
    }

    // кубик 2 Цвет Черный
    public void prozracnostKubikDvaCern() {
        kubikDvaSprite.getColor().a = 0.5f;
    }

    // кусок Цвет Черный
    public void prozracnostKusCern() {
        // Integer division: with kakojkus = 3 and 7 squares left, 7 / 3 = 2, so the second die and
        // both extra dice turn half transparent while the first stays opaque. kakojkus of zero
        // throws ArithmeticException here.
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 3) {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 2) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 1) {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if (skolKvadratovOstalosDlaChodakus / kakojkus <= 0) {
            kusDvaSprite.getColor().a = 0.5f;
        }
    }

    // кусок Цвет Бел
    public void prozracnostKusBel() {
        // Each extra die used lowers the count, so kusCetireKubika = 2 dims the two main dice and
        // the first extra die, leaving only the second extra die fully visible.
        if (kusCetireKubika <= 4) {
            kubikOdinSprite.getColor().a = 0.5f;
        }
        if (kusCetireKubika <= 3) {
            kubikDvaSprite.getColor().a = 0.5f;
        }
        if (kusCetireKubika <= 2) {
            kusOdinSprite.getColor().a = 0.5f;
        }
        if (kusCetireKubika <= 1) {
            kusDvaSprite.getColor().a = 0.5f;
        }
    }

    // кубик 1 Цвет Бел
    public void prozracnostKubikOdinBel() {
        kubikOdinSprite.getColor().a = 0.5f;
    }

    // кубик 2 Цвет Бел
    public void prozracnostKubikDvaBel() {
        kubikDvaSprite.getColor().a = 0.5f;
    }


    // фишка цвет черный перемещение на квадрат
    public void moveFiskuCern() {
        // fiskaDlaHodaNazad gets the image matching the chosen colour before the move, so it is
        // ready for a later move back.
        if (fiskaColorVibor == 2) {
        fiskaDlaHodaNazad.fiskaBel();  // установка изображения фишки для будущего хода назад фишки бел
        } else {
        fiskaDlaHodaNazad.fiskaCern();  // установка изображения фишки для будущего хода назад фишки чёрн
        }
        if (kus) {
            prozracnostKusCern();
        }
        skolkoFisekNaKvadrate = 0;
        visotaDlaChodaFiski = 0;
        // A first black move with extra dice of 6, 4 or 3 clears vzalSGolovi and ends the
        // first-move state.
        if (cernPrvijChod && kus && (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3)) {
            vzalSGolovi = false;
            cernPrvijChod = false;
        }
        // имеем координаты нужного квадрата можем прикинут к нему фишку и получить координаты для 
        // располагаемой фишки согласно количеству фишек существующих на этой позиции
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaCern = arrayFiski.get(i);
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) {
                skolkoFisekNaKvadrate += 1;
            }
        }
        // сами назначаем координаты для двигаемой фишки
        fiskaInAction = true;
        fiskaDlaChoda.setZIndex(300);
        // The square numbers are updated before the flight starts, so any count made while the
        // piece is moving already treats it as standing on the target.
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;
        tempKvadratPosX = tempKvadrat.getX();
        tempKvadratPosY = tempKvadrat.getY();
        posFiskaX = fiskaDlaChoda.getX();
        posFiskaY = fiskaDlaChoda.getY();
        // storonaVibor == 2 flips the board, so squares below 13 sit at the top instead of the
        // bottom.
        if (storonaVibor == 2) {
                if (tempKvadrat.nomerKvadratCern < 13) {
                // Pieces stack downward from the top edge or upward from the bottom edge, one step
                // per piece already there. Each step is (kvadratHeight - 1.25 * kvadratWidth) /
                // 15, so 15 stacked pieces fill the column below a one-square margin.
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            } else {
                visotaDlaChodaFiski = 0 + (kvadratWidth / 2) + ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            }
        } else {
            if (tempKvadrat.nomerKvadratCern < 13) {
                visotaDlaChodaFiski = 0 + (kvadratWidth / 2) + ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            } else {
                visotaDlaChodaFiski = sceneHeight - (kvadratWidth * 1.5f) - ((kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15) * skolkoFisekNaKvadrate;
            }
        }
        distance = tempKvadratPosX - posFiskaX;
        // Quadratic Bezier path: start at the piece, peak at kvadratHeight halfway along the
        // horizontal distance, end on the target square at the stacked height, so the piece arcs
        // over others.
        cp = new Vector2[]{new Vector2(posFiskaX, posFiskaY), new Vector2(posFiskaX + distance / 2, kvadratHeight), new Vector2(tempKvadratPosX, visotaDlaChodaFiski)};// ставим 3 точки для кривой Безье
        bezier.set(cp);  // ставим значение кривой Безье

        MoveAlongAction moveAction = MoveAlongAction.obtain(bezier, 0.4f);
        // Runs once after the Bezier move and returns true so the sequence finishes. The z
        // position is set one above the pieces counted before the move.
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
            // порядковый номер фишки на квадрате
            fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
            fiskaInAction = false;
            // проверка, может ли чёрный ходить дальше
            if (!vseFiskiDomaCern) {
                
                vseFiskiDomaProverkaCern();
            }
            if (!vseFiskiDomaCern) {
                if (!kus) {
                    proverkaCernMogutHoditPoslePervogoChoda();
            
                    // Black keeps the turn only if a move exists and dice points remain; otherwise
                    // the turn passes to white's throw.
                    if (estKudaChodit && (kubikOdin + kubikDva) > 0) {
                        chejChod = VIBORCERN; 
                    } else {
                        brosokBel();
                    }
                } 
                if (kus) {
                    proverkaCernMogutHodit();
            
                    if (estKudaChodit && skolKvadratovOstalosDlaChodakus > 0) {
                        chejChod = VIBORCERN; 
                    } else {
                        brosokBel();
                    }
                }
            } 
            if (vseFiskiDomaCern) {
                proverkaMogutHoditVikidCern();
                if (!kus) {   
                    if (mozetChoditVikid && (kubikOdin + kubikDva) > 0) {
                        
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
        fiskaDlaChoda.addAction(Actions.sequence(moveAction, completeAction));
    }

}
