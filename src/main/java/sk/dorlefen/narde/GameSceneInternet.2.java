package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.ArrayList;

public class GameSceneInternet implements Screen {

    private Stage stageGame;
    float sceneWidth;
    float sceneHeight;

    TestClient testClient;
    String id;
    float kvadratHeight;
    float kvadratWidth;

    ArrayList<Fiska> arrayFiski;
    ArrayList<Kvadrat> arrayKvadraty;
    ArrayList<Smile> arraySmiles;

    int BROSOKCERN;
    int BROSOKBEL;
    int CHODCERN;
    int CHODBEL;
    int VIBORCERN;
    int VIBORBEL;
    int chejChod;
    //ход фишек
    int skolkoFisekNaKvadrate;
    float visotaDlaChodaFiski;
    int storonaVibor;
    Kvadrat tempKvadrat;

    // смайлы
    Smile smile;
    Smile smileChoose;
    KnopkiMainMenu statistikaFon;
    boolean smileInAction;
    boolean otkriliSmiles;
    int doskaColorVibor;

    int timeOnlineBack;

    RamkaTime ramkaTimeBel;
    RamkaTime ramkaTimeCern;

    boolean rozigrisText;
    boolean sopernikNajden;

    Menu knopkaMenu;
    Menu knopkaSoundOn;
    Menu knopkaOtmenaHoda;

    Menu knopkaRestart;
    Menu knopkaExit;
    Menu knopkaSoundOff;
    boolean otkriliMenu;
    boolean soundOff;
    boolean estNadpisNelzaHodNazad;
    Preferences prefs = Gdx.app.getPreferences("MyData");
    boolean vseFiskiDomaBel;

    /**
     * Only restarts the black dice-throw wait when the caller reports that the next-move packet
     * had already been sent; with false this only logs.
     */
    public void brosokCernPoslePoteriSvazi(boolean tempPoslalNextHod) {
        Gdx.app.log(" ", "tempPoslalNextHod " + tempPoslalNextHod);
        if (tempPoslalNextHod) waitBrosokKubikovCern();


    }

    /**
     * Re-lays every checker from its stored square. Each checker's stacking height depends on how
     * many others share its square.
     */
    public void poradokFiski() {
        ArrayList<Integer> tempArrayCern = new ArrayList<Integer>();
        ArrayList<Integer> tempArrayBel = new ArrayList<Integer>();
        for (int a = 0; a < arrayFiski.size(); a++) {// в массив убигираем состояния всех фишек
            Fiska tempFiska = arrayFiski.get(a);
            tempArrayCern.add(tempFiska.naKotoromKvadrateFiskaDlaCern);
            tempArrayBel.add(tempFiska.naKotoromKvadrateFiskaDlaBel);
        }
        // Parks every checker on square 1000, which matches no nomerKvadratCern, so the first pass
        // starts from an empty board. Each checker is then restored in list order.
        for (Fiska tempFiska : arrayFiski) {
            tempFiska.naKotoromKvadrateFiskaDlaCern = 1000;
            tempFiska.naKotoromKvadrateFiskaDlaBel = 1000;

        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiska = arrayFiski.get(a);
            tempFiska.naKotoromKvadrateFiskaDlaCern = tempArrayCern.get(a);
            tempFiska.naKotoromKvadrateFiskaDlaBel = tempArrayBel.get(a);

            // Only checkers restored earlier in the list are counted. A checker therefore stacks
            // above the ones before it: the first on a square gets offset 0, the second one step,
            // and so on.
            for (Kvadrat tempKvadrat : arrayKvadraty) {
                if (tempFiska.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) { // считаем сколько фишек на конретном квадрате
                    skolkoFisekNaKvadrate = 0;
                    for (int c = 0; c < arrayFiski.size(); c++) {
                        Fiska tempFiskaCheck = arrayFiski.get(c);
                        if (tempFiskaCheck.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern && tempFiskaCheck != tempFiska)
                            skolkoFisekNaKvadrate++;
                    }

//calculating plase
                    if (storonaVibor == 2) {
                        // For side 2 the board is flipped: squares below 13 stack down from the
                        // top edge, and squares from 13 stack up from the bottom.
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            // One stacking step is (kvadratHeight - 1.25 * kvadratWidth) / 15. For
                            // example, with kvadratHeight 400 and kvadratWidth 80 the step is (400
                            // - 100) / 15 = 20, so the third checker on a square sits 40 lower
                            // than the first.
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    } else {
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    }
//Устанавливаем новые позиции фишек и Z фишек.
                    tempFiska.zPosition = skolkoFisekNaKvadrate + 1;
                    tempFiska.setZIndex(300);
                    tempFiska.setPosition(tempKvadrat.getX(), visotaDlaChodaFiski);
                }
            }
        }
    }

    /**
     * Both lists come from the opponent and must each hold at least 30 entries. Indices a+15 and
     * a-15 are read for a up to the fire count, so shorter lists throw IndexOutOfBounds.
     */
    public void setPoradokFiski(ArrayList<Integer> tempArrayCern, ArrayList<Integer> tempArrayBel) {
        // Checkers are parked on 1000 first so that checkers not yet restored are never counted
        // when stacking.
        for (Fiska tempFiska : arrayFiski) {
            tempFiska.naKotoromKvadrateFiskaDlaCern = 1000;
            tempFiska.naKotoromKvadrateFiskaDlaBel = 1000;
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiska = arrayFiski.get(a);
            // positions come from the opponent's side: colours and the two halves of the list are swapped
            if (a < 15) {
                tempFiska.naKotoromKvadrateFiskaDlaCern = tempArrayBel.get(a + 15);
                tempFiska.naKotoromKvadrateFiskaDlaBel = tempArrayCern.get(a + 15);

            } else {
                tempFiska.naKotoromKvadrateFiskaDlaCern = tempArrayBel.get(a - 15);
                tempFiska.naKotoromKvadrateFiskaDlaBel = tempArrayCern.get(a - 15);

            }

            for (Kvadrat tempKvadrat : arrayKvadraty) {
                if (tempFiska.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) { // считаем сколько фишек на конретном квадрате
                    skolkoFisekNaKvadrate = 0;
                    for (int c = 0; c < arrayFiski.size(); c++) {
                        Fiska tempFiskaCheck = arrayFiski.get(c);
                        if (tempFiskaCheck.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern && tempFiskaCheck != tempFiska)
                            skolkoFisekNaKvadrate++;
                    }

//calculating plase
                    if (storonaVibor == 2) {
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    } else {
                        if (tempKvadrat.nomerKvadratCern < 13) {
                            visotaDlaChodaFiski = 0 + kvadratWidth / 2 + ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        } else {
                            visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - ((kvadratHeight - kvadratWidth - (kvadratWidth / 4)) / 15) * skolkoFisekNaKvadrate;
                        }
                    }
//Устанавливаем новые позиции фишек и Z фишек.
                    tempFiska.zPosition = skolkoFisekNaKvadrate + 1;
                    tempFiska.setZIndex(300);
                    tempFiska.setPosition(tempKvadrat.getX(), visotaDlaChodaFiski);
                }
            }

        }

    }

    public void sendTCP(Packet tempPacket) {
        testClient.client.sendTCP(tempPacket);
    }

    /**
     * Shows a smile received from the server in the board centre. It is ignored while another
     * smile is still animating; the incoming smile is dropped, not queued.
     */
    public void getMessageSmile(int numberSmile) {//смайлы приходящие сервера
        if (smileInAction == false) {

            smileInAction = true;
            if (smileChoose != null) {
                smileChoose.remove();
            }
            smileChoose = new Smile();
            smileChoose.chooseSmile(numberSmile);
            smileChoose.setPosition((sceneWidth / 2) - kvadratWidth * 1.1f,
                    (sceneHeight / 2) - kvadratWidth * 1.1f);
            smileChoose.setSize(kvadratWidth * 2, kvadratWidth * 2);
            stageGame.addActor(smileChoose);
            // Grows to 1.1 over one second and holds for half a second, so the smile is visible
            // for about 1.5 s. The run step then clears both flags, which lets the next smile show
            // and the picker open again.
            smileChoose.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 1f),
                    Actions.delay(0.5f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            smileInAction = false;
                            otkriliSmiles = false;
                            smileChoose.clearActions();
                            smileChoose.remove();

                        }

                    })
            ));
        }

    }

    /**
     * Lays out the 20 smiles as a picker of four rows of five. Rows go 0-4, 5-9, 10-14 and 15-19,
     * top to bottom, all starting at column 5 of kvadratWidth. A list longer than 20 would add
     * unpositioned smiles.
     */
    public void otkrivaemSmiles() {
        if (otkriliSmiles == false) {
            otkriliSmiles = true;
            stageGame.addActor(statistikaFon);
            for (int i = 0; i < arraySmiles.size(); i++) {
                Smile tempSmile = arraySmiles.get(i);
                tempSmile.chooseSmile(i);
                tempSmile.setSize(kvadratWidth, kvadratWidth);
                tempSmile.clearActions();
                if (i < 5) tempSmile.setPosition((kvadratWidth) * (i + 5), sceneHeight / 2 + kvadratWidth);
                if (i > 4 && i < 10) tempSmile.setPosition(kvadratWidth * (i), sceneHeight / 2);
                if (i > 9 && i < 15) tempSmile.setPosition(kvadratWidth * (i - 5), sceneHeight / 2 - kvadratWidth);
                if (i > 14 && i < 20) tempSmile.setPosition(kvadratWidth * (i - 10), sceneHeight / 2 - kvadratWidth * 2);
                stageGame.addActor(tempSmile);
            }
        }
    }

    /**
     * Must run before otkrivaemSmiles. It builds the backdrop and exactly 20 smiles, and clearing
     * first keeps repeated calls from piling up duplicates.
     */
    public void sozdaemSmiles() {
        arraySmiles.clear();
        statistikaFon = new KnopkiMainMenu();
        statistikaFon.setName("statistikaFon");
        statistikaFon.knopka(doskaColorVibor);
        statistikaFon.setSize(kvadratWidth * 6, kvadratWidth * 5);
        statistikaFon.setPosition(sceneWidth / 2 - kvadratWidth * 3, sceneHeight / 2 - kvadratWidth * 2.5f);
        for (int i = 0; i < 20; i++) {
            smile = new Smile();
            smile.setName("smile");
            smile.numberSmile = i;
            smile.setSize(kvadratWidth, kvadratWidth);
            smile.setPosition(kvadratWidth * 7, kvadratWidth / 3);
            arraySmiles.add(smile);
        }
    }

    /**
     * Picks the timer frame image in 5-unit bands of timeOnlineBack: 35 and above is the first
     * image and 0-4 the eighth. A negative value changes nothing.
     */
    public void ramka() {
        if (timeOnlineBack >= 35) {
            // Only the frame of the side whose throw, selection or move it currently is gets
            // updated.
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeOdin();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeOdin();
        }
        if (timeOnlineBack >= 30 && timeOnlineBack < 35) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeDva();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeDva();
        }
        if (timeOnlineBack >= 25 && timeOnlineBack < 30) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeTri();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeTri();
        }
        if (timeOnlineBack >= 20 && timeOnlineBack < 25) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeCetire();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeCetire();
        }
        if (timeOnlineBack >= 15 && timeOnlineBack < 20) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimePat();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimePat();
        }
        if (timeOnlineBack >= 10 && timeOnlineBack < 15) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeSest();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeSest();
        }
        if (timeOnlineBack >= 5 && timeOnlineBack < 10) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN) ramkaTimeCern.ramkaTimeSem();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL) ramkaTimeBel.ramkaTimeSem();
        }
        if (timeOnlineBack >= 0 && timeOnlineBack < 5) {
            if (chejChod == BROSOKCERN || chejChod == VIBORCERN || chejChod == CHODCERN)
                ramkaTimeCern.ramkaTimeVosem();
            if (chejChod == BROSOKBEL || chejChod == VIBORBEL || chejChod == CHODBEL)
                ramkaTimeBel.ramkaTimeVosem();
        }
    }

    /**
     * The black frame sits near the bottom edge and the white frame near the top. Both start at
     * the first, full-time image.
     */
    public void sozdaemRamkuTime() {
        ramkaTimeCern = new RamkaTime();
        ramkaTimeCern.setPosition(kvadratWidth * 7, kvadratWidth / 3);
        ramkaTimeCern.ramkaTimeOdin();
        stageGame.addActor(ramkaTimeCern);
        ramkaTimeBel = new RamkaTime();
        ramkaTimeBel.setPosition(kvadratWidth * 7, sceneHeight - kvadratWidth - kvadratWidth / 3);
        ramkaTimeBel.ramkaTimeOdin();
        stageGame.addActor(ramkaTimeBel);
    }

    /**
     * Marks the opponent as found and asks the server for their statistics. The black draw is then
     * started without waiting for the reply.
     */
    public void rozigris() {
        sopernikNajden = true;
        Packet msgStatistika = new Packet();
        msgStatistika.setPacketName("msgStatistikaS");
        msgStatistika.setID(id);
        msgStatistika.setText("getSopernikStat");
        sendTCP(msgStatistika);


        rozigrisText = true;
        rozigrisCern();
    }

    /**
     * Only the menu button is put on the stage here. The other buttons are only created, and are
     * added when the menu or sound toggle opens them.
     */
    public void sozdaemMenu() {
        knopkaMenu = new Menu();
        knopkaMenu.sandwic();
        knopkaMenu.setName("knopkaMenu");
        knopkaMenu.setZIndex(300);
        knopkaMenu.setPosition(sceneWidth - kvadratWidth, sceneHeight - kvadratWidth);
        stageGame.addActor(knopkaMenu);

        knopkaOtmenaHoda = new Menu();
        knopkaOtmenaHoda.back();
        knopkaOtmenaHoda.setName("otmenaHoda");
        knopkaOtmenaHoda.setZIndex(300);
        knopkaOtmenaHoda.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 + kvadratWidth);

        knopkaSoundOn = new Menu();
        knopkaSoundOn.soundOn();
        knopkaSoundOn.setName("knopkaSoundOn");
        knopkaSoundOn.setZIndex(300);
        knopkaSoundOn.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth / 2);

        knopkaSoundOff = new Menu();
        knopkaSoundOff.soundOff();
        // This reuses the name of the sound-on button, so a lookup by name cannot tell the two
        // apart.
        knopkaSoundOff.setName("knopkaSoundOn");
        knopkaSoundOff.setZIndex(300);
        knopkaSoundOff.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth / 2);

        knopkaRestart = new Menu();
        knopkaRestart.restart();
        knopkaRestart.setName("knopkaRestart");
        knopkaRestart.setZIndex(300);
        knopkaRestart.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth * 2);

        knopkaExit = new Menu();
        knopkaExit.exit();
        knopkaExit.setName("knopkaExit");
        knopkaExit.setZIndex(300);
        knopkaExit.setPosition(sceneWidth / 2 - kvadratWidth / 2, sceneHeight / 2 - kvadratWidth * 3.5f);

    }

    /**
     * Flips the sound setting, swaps which button is shown, and saves the new value to preferences
     * at once, so it survives a restart.
     */
    public void soundOnOff() {
        if (soundOff == true) {
            soundOff = false;
            if (knopkaSoundOff != null) knopkaSoundOff.remove();
            stageGame.addActor(knopkaSoundOn);
            prefs.putBoolean("soundOff", soundOff);
            prefs.flush();
        } else {
            soundOff = true;
            if (knopkaSoundOn != null) knopkaSoundOn.remove();
            stageGame.addActor(knopkaSoundOff);
            prefs.putBoolean("soundOff", soundOff);
            prefs.flush();
        }
    }

    /**
     * Toggles the menu. Closing it also clears estNadpisNelzaHodNazad, so that notice has to be
     * raised again the next time the menu opens.
     */
    public void otkrivaemMenu() {
        if (otkriliMenu == false) {
            stageGame.addActor(knopkaRestart);
            stageGame.addActor(knopkaExit);
            if (soundOff == true) stageGame.addActor(knopkaSoundOff);
            else stageGame.addActor(knopkaSoundOn);
            otkriliMenu = true;
        } else {
            if (knopkaRestart != null) knopkaRestart.remove();
            if (knopkaOtmenaHoda != null) {}
            if (knopkaExit != null) knopkaExit.remove();
            if (knopkaSoundOff != null) knopkaSoundOff.remove();
            if (knopkaSoundOn != null) knopkaSoundOn.remove();
            otkriliMenu = false;
            estNadpisNelzaHodNazad = false;
        }
    }

    /**
     * Sets vseFiskiDomaBel to true only when every white checker stands on a white-side square
     * above 18. With no white checkers it stays true.
     */
    public void vseFiskiDomaProverkaBelij() {
        vseFiskiDomaBel = true;
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie) {
                tempFiskaBel.fiskaDoma = false;
                if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel > 18) {
                    tempFiskaBel.fiskaDoma = true;
                }
            }
        }
        for (int a = 0; a < arrayFiski.size(); a++) {
            Fiska tempFiskaBel = arrayFiski.get(a);
            if (tempFiskaBel.belie) if (tempFiskaBel.fiskaDoma == false) vseFiskiDomaBel = false;
        }
    }
}
