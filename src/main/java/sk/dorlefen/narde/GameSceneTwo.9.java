package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;
import java.util.Random;

/**
 * Game screen for the black side: rolls the dice, animates them and highlights the squares where
 * the chosen black piece can go.
 */
public class GameSceneTwo implements Screen {

    private Stage stageGame;

    /**
     * Pips still to spend on a double: set to four times the die value when a double is rolled, so
     * a double of 3 gives 12.
     */
    int skolKvadratovOstalosDlaChodakus;

    float kvadratWidth, sceneWidth, sceneHeight;

    ArrayList<Kvadrat> arrayKvadraty;
    ArrayList<Fiska> arrayFiski;
    ArrayList<VidPodskazka> arrayvVidPodskazka;

    Fiska fiskaDlaChoda;

    boolean cernPrvijChod;
    boolean kus;
    int kakojkus;
    int ostalosHodovkus;

    boolean biliKusiCern;
    int proverka;
    long bolsijKubik;
    long mensijKubik;
    long hodKubikBolsij;
    long hodKubikMensij;
    long hodKubikDvaDvPat;
    long hodKubikOdinDvPat;
    int kvadratKubikOdinProverka, kvadratKubikDvaproverka, kvadratKubikOdinDvaProverka;

    int proverkaKubikOdinCern;
    int proverkaKubikDvaCern;

    int verhFiskaZPosition;

    boolean vzalSGolovi;

    Kvadrat tempKvadrat;
    int storonaVibor;
    boolean uzePeresliKCern;
    boolean poselFiskojDlaHodaNazad;
    boolean kvadratZanatKonec;

    Sound soundKubik;

    // ДВИЖКОВЫЕ ПЕРЕМЕННЫЕ Белые и черные
    int kubikOdin, kubikDva;
    int kubikOdinDlaHodaNazad, kubikDvaDlaHodaNazad;
    Kubik kubikOdinSprite, kubikDvaSprite, kusOdinSprite, kusDvaSprite;
    HodWin hodWin;
    int BROSOKCERN;
    int chejChod;
    Random rand;

    // Анимация кубиков Черные и Белые
    boolean animBrosokKubikovCern;

    // Занятость квадратов для первого и второго кубика
    boolean kvadratZanatkubikOdin;
    boolean kvadratZanatkubikDva;
    boolean soundOff;


    VidPodskazka fiskaVid;

    /**
     * Shows move hints for fiskaDlaChoda, using black square numbering, where 25 means leaving the
     * board.
     */
    public void podskazkaCernVikid(){
        // Положение квадрата Фиска Черных + кубик первый и второй
        // Специально для черных фишек
        kvadratKubikOdinProverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin);
        kvadratKubikDvaproverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva);
        kvadratKubikOdinDvaProverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin);

        Gdx.app.log("kvadratKubikOdinProverka %s ", String.valueOf(kvadratKubikOdinProverka));
        Gdx.app.log("kvadratKubikDvaproverka", String.valueOf(kvadratKubikDvaproverka));
        Gdx.app.log("kvadratKubikOdinDvaProverka", String.valueOf(kvadratKubikOdinDvaProverka));

        // Определяем больший и меньший кубик
        if(kubikOdin >= kubikDva){
            // Если первый больше второго
            bolsijKubik = kubikOdin;
            mensijKubik = kubikDva;
        } else {
            // Если второй больше первого
            bolsijKubik = kubikDva;
            mensijKubik = kubikOdin;
        }
        // На этом этапе обьедений "больший кубик" (кубик с максимальным значением)
        // содержит значение кубика с бОльшим значением, а "меньший кубик" содержит
        // значение кубика с меньшим значением.

        // Проверяем, может ли фишка выйти точно одним из кубиков
        hodKubikOdinDvPat = (25 - kubikOdin);
        hodKubikDvaDvPat = (25 - kubikDva);
        if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat
                || fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat){
            Gdx.app.log("1 ", "LOG");
            // Создаем вид подсказки на выход
            VidPodskazka fiskaVid = new VidPodskazka();
            // Hints go at z-index 501, one above the dice sprites at 500, so they draw over them.
            fiskaVid.setZIndex(501);
            // Проверяем за какую сторону играет пользователь
            if(storonaVibor == 2){
                // Устанавливаем подсказку низ
                fiskaVid.podskazkaNiz();
                // Side 2 puts the exit hint at the bottom-right corner; any other side puts it at
                // the top-left.
                fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
            } else {
                // Устанавливаем подсказку верх
                fiskaVid.podskazkaVerch();
                fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
            }
            stageGame.addActor(fiskaVid);
            arrayvVidPodskazka.add(fiskaVid);
        }

        // Положение квадрата способного иметь фишку + меньший кубик
        hodKubikMensij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik);
        fiskaDlaChoda.mozetPojtiNaMensij = true;
        // Если ход меньшим кубиком выходит за 25 (т. е. за циклом)
        if (hodKubikMensij > 25){
            // Отсчитываем число, сколько уже прошли
            long kvadratFiskiMensij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
            // Проверяем, нет ли черных фишек позади этой
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(i);
                // A black piece on a lower square is further back, so it blocks this overshoot
                // exit.
                if (tempFiskaCernDlaProvEstLiVise.cernie == true && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                        kvadratFiskiMensij){
                    fiskaDlaChoda.mozetPojtiNaMensij = false;
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaMensij){
                Gdx.app.log("2 ", "LOG");
                // Создаем вид подсказки на выход
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                // Проверяем за какую сторону играет пользователь
                if(storonaVibor == 2){
                    // Устанавливаем подсказку низ
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
                } else {
                    // Устанавливаем подсказку верх
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }

        // Положение квадрата способного иметь фишку + больший кубик
        hodKubikBolsij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik);
        fiskaDlaChoda.mozetPojtiNaBolsij = true;
        // Если ход большим кубиком выходит за 25 (т. е. за циклом)
        if (hodKubikBolsij > 25){
            // Отсчитываем число, сколько уже прошли
            long kvadratFiskiBolsij = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
            // Проверяем, нет ли черных фишек позади этой
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(i);
                if (tempFiskaCernDlaProvEstLiVise.cernie == true && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern <
                        kvadratFiskiBolsij){
                    fiskaDlaChoda.mozetPojtiNaBolsij = false;
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaBolsij){
                Gdx.app.log("3 ", "LOG");
                // Создаем вид подсказки на выход
                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);
                // Проверяем за какую сторону играет пользователь
                if(storonaVibor == 2){
                    // Устанавливаем подсказку низ
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
                } else {
                    // Устанавливаем подсказку верх
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);
            }
        }

        // On a double, every multiple of the die value from the piece is offered, up to the
        // four-step total. With a double of 3 from square 5, squares 8, 11, 14 and 17 are offered.
        if (kus) {
            // Проверки на кус
            ostalosHodovkus = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus);
            // Стартовая переменная для проверяемого квадрата
            proverka = (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus);
            // Targets above 25 match no square number, so the loop adds nothing for them.
            while (proverka <= ostalosHodovkus) {
                // Условие, пока он меьнье или равен, находим нужный квадрат
                for (int i = 0; i < arrayKvadraty.size(); i++) {
                    // В цикле находим квадрат
                    Kvadrat tempKvadrat = arrayKvadraty.get(i);
                    // Ищем нужный квадрат
                    if (tempKvadrat.nomerKvadratCern == proverka) {
                        // Перед добавлением нового вида (подсказки) сначало проверим есть ли фишка на этом квадрате
                        for (int j = 0; j < arrayFiski.size(); j++) {
                            Fiska tempFiskaBel = arrayFiski.get(j);
                            // Проверяем, фишка ли это соперника
                            if (tempFiskaBel.belie == true) {
                                // Провеяем одну из фишек соперника
                                if (tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka){
                                    // Проверка на этом поле существует фишка соперника
                                    // Если стоит, уходим из метода не добавляя кружок
                                    return;
                                }
                            }
                        }
                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);
                        if (storonaVibor == 2) {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(0 + tempKvadrat.getX(), 0);
                        } else {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }
                }
                // Пока квадрат меньший или равен увеличиваем проверяемый квадрат каждый раз на шаг
                proverka = (proverka + kakojkus);
            }
        }else {
            // ПРОВЕРКА ЗАНЯТОСТИ ПОЛЯ (Передаем сумму кубика и квадрата)
            // ЕСЛИ ЭТО НЕ КУС, ТО ЗАПУСКАЕМ ОБЫЧНЫЙ ПРОЦЕСС
            proverkaKvadrataNaZanatostDlaCernich();
            for (int i = 0; i < arrayKvadraty.size(); i++) {
                // В цикле ищем нужный квадрат
                Kvadrat tempKvadrat = arrayKvadraty.get(i);
                VidPodskazka fiskaVid;

                // Если фишка будет главенствовать на первом кубике
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka && kvadratZanatkubikOdin == false
                        && tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                    Gdx.app.log("4 ", "LOG");
                    // Создаем вид подсказки на этом квадрате
                    fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    } else {
                        // Устанавливаем подсказку верх
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                    // Если фишка будет главенствовать на втором кубике
                }
                if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka && kvadratZanatkubikDva == false
                        && tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                    Gdx.app.log("5 ", "LOG");
                    // Создаем вид подсказки на этом квадрате
                    fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    } else {
                        // Устанавливаем подсказку верх
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                }
                // Если фишка будет главенствовать на обоих кубиках
                if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka && kvadratZanatKonec == false
                        && tempKvadrat.nomerKvadratCern != fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
                        && tempKvadrat.nomerKvadratCern != kvadratKubikOdinProverka
                        && tempKvadrat.nomerKvadratCern != kvadratKubikDvaproverka
                        && (kvadratZanatkubikOdin == false || kvadratZanatkubikDva == false)) {
                    Gdx.app.log("6 ", "LOG");
                    // Создаем вид подсказки на этом квадрате
                    fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    } else {
                        // Устанавливаем подсказку верх
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                }
            }
            // Если есть возможность вывести фишку в дом
            if ((fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva) == 25){
                // Дополняем условие, что хотя бы один из кубиков свободен
                if (kvadratZanatkubikOdin == false || kvadratZanatkubikDva == false){
                    // Same log tag as the combined-move hint above.
                    Gdx.app.log("6 ", "LOG");
                    // Создаем вид подсказки на дом
                    VidPodskazka fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);
                    // Проверяем за какую сторону играет пользователь
                    if(storonaVibor == 2){
                        // Устанавливаем подсказку низ
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(0 + sceneWidth - kvadratWidth, 0);
                    } else {
                        // Устанавливаем подсказку верх
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);
                }
            }
        }
    }

    /**
     * Marks every black piece whose zPosition is 14 as in play. This is the second piece allowed
     * off the head on the first turn.
     */
    public void vtorajaSGoloviCern(){
        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaCern = arrayFiski.get(i);
            if (tempFiskaCern.cernie == true) {
                if (tempFiskaCern.zPosition == 14) {
                    tempFiskaCern.vIgre = true;
                }
            }
        }
    }

    /**
     * Builds both dice sprites, plays the roll sound and slides the dice in. When the second die
     * arrives, the dice return to full size and the next step is chained.
     */
    public void animaciaKubikovCern(){
        // Первый кубик
        hodWin.remove();
        kubikOdinSprite = new Kubik();
        kubikOdinSprite.setZIndex(500);
        // The dice start one square width off the left edge and slide onto the board.
        kubikOdinSprite.setPosition(0 - kvadratWidth, kvadratWidth * 4);
        // Values outside 1 to 6 leave the sprite without a face. The rolls only produce 1 to 6.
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
        // The sprites stay nearly invisible while moving and are restored to scale 1 when the move
        // ends.
        kubikOdinSprite.setScale(0.001f);
        // Проверка на включенный звук
        if (soundOff == false) {
            soundKubik.play();
        }
        // Второй кубик
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(0 - kvadratWidth, kvadratWidth * 3);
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
        // Проверка на включенный звук
        if (soundOff == false) {
            soundKubik.play();
        }


        // СТАРТ АНИМАЦИИ
        animBrosokKubikovCern = true;
        kubikOdinSprite.addAction(Actions.sequence(Actions.moveTo
                        (kvadratWidth * 4.5f, kvadratWidth * 4, .7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    }
                })));
        // Both moves last 0.7 s, so only the second die's callback carries the end-of-roll logic.
        kubikDvaSprite.addAction(Actions.sequence(Actions.moveTo
                        (kvadratWidth * 3.5f, kvadratWidth * 3, .7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // КОНЕЦ АНИМАЦИИ
                        animBrosokKubikovCern = false;
                        kubikOdinSprite.setScale(1f);
                        kubikDvaSprite.setScale(1f);
                        // Stops every playing instance of the sound, including the first die's.
                        soundKubik.stop();
                        animationMoveKubikiBackCern();
                    }
                })));
    }

    /**
     * Waits 0.7 s on the stage, then shows the extra dice for a double.
     */
    public void animationDelayCern(){
        stageGame.addAction(Actions.sequence(Actions.delay(.7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        animaciaKusCern();
                    }
                })));
    }

    /**
     * After 0.7 s the dice slide to x = 0. Then play continues straight away for a normal roll, or
     * after the extra dice for a double.
     */
    public void animationMoveKubikiBackCern(){
        stageGame.addAction(Actions.sequence(Actions.delay(.7f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        kubikOdinSprite.addAction(Actions.moveTo(0, kvadratWidth * 4, .7f));
                        kubikDvaSprite.addAction(Actions.moveTo(0, kvadratWidth * 3, .7f));
                        if (kus == false) {
                            posleBroskaCern();
                        } else {
                            animationDelayCern();
                        }
                    }
                })));
    }

    /**
     * Shows two more dice for a double, so four are on screen. Both copy kubikOdin, which equals
     * kubikDva on a double.
     */
    public void animaciaKusCern(){
        // ПЕРВЫЙ КУБИК
        kusOdinSprite = new Kubik();
        kusOdinSprite.setZIndex(500);
        kusOdinSprite.setPosition(0, kvadratWidth * 3);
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
        // ВТОРОЙ КУБИК
        kusDvaSprite = new Kubik();
        kusDvaSprite.setZIndex(500);
        kusDvaSprite.setPosition(0, kvadratWidth * 3);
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
        // ЗАПУСКАЕМ АНИМАЦИЮ
        kusOdinSprite.addAction(Actions.sequence(Actions.moveTo(0, kvadratWidth * 2, .5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        posleBroskaCern();
                    }
                })));
        kusDvaSprite.addAction(Actions.sequence(Actions.moveTo(0, kvadratWidth, .5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    }
                })));
    }

    /**
     * Rolls the dice for black and starts the animation. It does nothing unless it is black's
     * turn.
     */
    public void brosokKubikovCern() {
        // Clears per-turn flags before the roll.
        uzePeresliKCern = false;
        poselFiskojDlaHodaNazad = false;
        // Если ход черных
        if (chejChod == BROSOKCERN) {
            // Убираем иконку хода и анимацию броска кубиков
            hodWin.remove();
            // The kus and kubik sprites are null until their first roll, so they are checked
            // before removal.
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
            // Ищем самую верхнюю фишку в первом квадрате
            verhFiskaZPosition = 0;
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                // Динамически находим номер вида верхней фишки
                if (tempFiskaCern.cernie == true) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition > verhFiskaZPosition) {
                            // При каждой итерации будет сравнивать вид и сохранять наибольший
                            verhFiskaZPosition = tempFiskaCern.zPosition;
                        }
                    }
                }
            }
            // Опять находим эту фишку, но собственно для того, чтобы отметить её как vIgre == true
            for (int i = 0; i < arrayFiski.size(); i++) {
                Fiska tempFiskaCern = arrayFiski.get(i);
                // Находим самую верхнюю фишку в первом квадрате
                if (tempFiskaCern.cernie == true) {
                    if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 1) {
                        if (tempFiskaCern.zPosition == verhFiskaZPosition) {
                            tempFiskaCern.vIgre = true;
                        }
                    }
                }
            }
            // Генерируем случайное число с прверкой на повтор
            do {
                // Бросаем первый кубик
                kubikOdin = rand.nextInt(6) + 1;
            } while (proverkaKubikOdinCern == kubikOdin);

            do {
                // Бросаем второй кубик
                kubikDva = rand.nextInt(6) + 1;
            }while (proverkaKubikDvaCern == kubikDva);


            // Разыграем ситуацию при русском кусе, чтобы не было одинаковых значений КУБИКОВ
            // Если кубики одинаковы
            if (kubikOdin == kubikDva) {
                // Если черные уже выбросили кус в прошлый раз
                if (biliKusiCern == true) {
                    // Продолжаем генерировать значения кубиков, пока они равны
                    while (kubikOdin == kubikDva) {
                        // This reroll ignores the no-repeat rule above, so a die can match its
                        // previous value here.
                        kubikOdin = rand.nextInt(6) + 1;
                        kubikDva = rand.nextInt(6) + 1;
                    }
                    biliKusiCern = false;
                    // Если кубики неодинаковы
                }
            } else {
                biliKusiCern = false;
            }
            // Вносим сравнительные значения в переменные для сравнения предыдущих бросков
            proverkaKubikOdinCern = kubikOdin;
            proverkaKubikDvaCern = kubikDva;
            // Copies of the roll kept for undoing a move.
            kubikOdinDlaHodaNazad = kubikOdin;
            kubikDvaDlaHodaNazad = kubikDva;
            // Сбрасываем флаг взятия фишки с головы
            vzalSGolovi = false;
            // Проверяем правильность хода, если все верно то запускаем анимацию
            if (chejChod == BROSOKCERN) {
                // При условии что кубики одинаковы
                if (kubikOdin == kubikDva) {
                    // Если это первый ход черных, то разрешаем вторую фишку с головы
                    if (cernPrvijChod == true) {
                        if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
                            vtorajaSGoloviCern();
                        }
                    }
                    // Ставим флажок кусы, равно ему
                    kus = true;
                    // Биремм за основной куб значение первого куба
                    kakojkus = kubikOdin;
                    // Запоминаем, что был кус
                    biliKusiCern = true;
                    // Кус ходится четыре раза
                    skolKvadratovOstalosDlaChodakus = (0 + kakojkus * 4);
                } else {
                    // Если нет - то просто ставим флажок кусы, в ложеное положение
                    kus = false;
                }
                // ЗАПУСКАЕМ АНИМАЦИЮ КУБОВ
                animaciaKubikovCern();
            }
        }
    }
}
