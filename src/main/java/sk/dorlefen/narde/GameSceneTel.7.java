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

/**
 * Screen for one game of a two-colour board race: a move is committed only when the selected
 * piece, target square and dice agree, and the turn passes by calling brosokBel. Square numbers
 * 1..24 are the track and 25 means the piece has been borne off.
 */
public class GameSceneTel implements Screen {

   Bezier bezier;
   Vector2[] cp;
   VidPodskazka fiskaVid;
   private Stage stageGame;
   Fiska fiskaDlaChoda, fiskaBel, fiskaCern, fiskaDlaBroskaAndWin, fiskaDlaHodaNazad;
   float tempKvadratPosX, distance, posFiskaX, posFiskaY, sceneWidth, sceneHeight;
   ArrayList<Fiska> arrayFiski;
   ArrayList<VidPodskazka> arrayvVidPodskazka;
   HodWin hodWin;
   long bolsijKubik, mensijKubik, hodKubikOdinDvPat,
           hodKubikDvaDvPat, hodKubikOdinDvaDvPat, hodKubikBolsij, hodKubikMensij;
   boolean touchKvadrat, estNadpisNelzaSestFisek, kus;
   int naKotoromKvadrateFiska, skolkoFisekNaKvadrate,
           koks, mars, domMars, proverka;
   float visotaDlaChodaFiski;
   ArrayList<Kvadrat> arrayKvadraty;
   Kvadrat tempKvadrat;
   boolean fiskaInAction, vseSkinul, konecIgri;
   boolean soundOff;
   int fiskaColorVibor;
   Sound soundWin;
   Preferences prefs = Gdx.app.getPreferences("MyData");
   int pobed;
   Menu knopkaExit;
   Menu knopkaRestart;
   String nameOfactor;
   float kvadratHeight, kvadratWidth;
   int VIBORCERN, chejChod;
   int skolKvadratovOstalosDlaChodakus, kakojkus;
   int kubikOdin, kubikDva, kudaChoditViborIgroka, kudaChoditViborIgrokaNomerKvBelProverkaSest,
           kvadratkubikOdin, kvadratkubikDva,
           kvadratKubikOdinDva, kvadratKusOdinDva, kvadratyKolChod, storonaVibor;
   boolean zanatyLiKvadratyPoDoroge, kvadratZanatKonec, kvadratZanatkubikOdin, kvadratZanatkubikDva,
           mozetChoditVikid, mozetStavitSestoj, vseFiskiDomaCern;

   /**
    * Animates fiskaDlaChoda off the board to square 25 along a three-point Bezier curve, then in
    * the completion action decides whether the game is over, the same side moves again, or the
    * turn passes.
    */
   void moveFiskuCernVikid() {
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
      vseSkinul = true;
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaCern = arrayFiski.get(a);
         // Counts pieces already on 25 so the new one is stacked above them; the count also sets
         // its zPosition below.
         if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == 25) {
            skolkoFisekNaKvadrate++;
         }
      }
      if (storonaVibor == 2) {
         tempKvadratPosX = sceneWidth - kvadratWidth;
      } else {
         tempKvadratPosX = 0;
      }
      posFiskaX = fiskaDlaChoda.getX();
      posFiskaY = fiskaDlaChoda.getY();
      // Stack height step is ((kvadratHeight - kvadratWidth) - kvadratWidth/4) / 15 per piece. For
      // example, kvadratHeight 300 and kvadratWidth 40 give (260 - 10) / 15 ≈ 16.7 per piece
      // already off. The left column grows downward from the top and the right column grows upward
      // from the bottom.
      if (tempKvadratPosX == 0) {
         visotaDlaChodaFiski = (sceneHeight - kvadratWidth * 1.5f) - (((kvadratHeight - kvadratWidth) - kvadratWidth / 4f) / 15 * skolkoFisekNaKvadrate);
      } else {
         visotaDlaChodaFiski = (kvadratWidth / 2) + 0 + (((kvadratHeight - kvadratWidth) - kvadratWidth / 4f) / 15 * skolkoFisekNaKvadrate);
      }
      distance = tempKvadratPosX - posFiskaX;
      fiskaInAction = true;
      // The piece is raised in z order so it draws over the others while it flies.
      fiskaDlaChoda.setZIndex(300);
      fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
      fiskaDlaChoda.vIgre = false;
      // The square numbers are updated before the animation runs, so any check made during the
      // flight already sees the piece as borne off.
      fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 25;
      fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 0;
      cp = new Vector2[]{
              new Vector2(posFiskaX, posFiskaY),
              new Vector2(posFiskaX + distance / 2, kvadratHeight),
              new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
      };
      bezier.set(cp);
      MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.5f);
      Action completeAction = new Action() {
         // Runs once, after the flight ends. vseSkinul was set to true before the move and stays
         // true only if no piece with cernie is still below 25.
         public boolean act(float delta) {
            for (int a = 0; a < arrayFiski.size(); a++) {
               final Fiska tempFiskaCern = arrayFiski.get(a);
               if (tempFiskaCern.cernie) {
                  if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern < 25) {
                     vseSkinul = false;
                  }
               }
            }
            fiskaInAction = false;
            // konecIgri guards against scoring the win twice if the action fires again.
            if (vseSkinul && konecIgri == false) {
               konecIgri = true;
               proverkaKonecIgriKoksMars();
               pobed++;
               prefs.putInteger("pobed", pobed);
               prefs.flush();
               hodWin.setPosition(kvadratWidth * 4 - kvadratWidth * 1.5f, sceneHeight / 2 - kvadratWidth * 1.5f);
               hodWin.winKubok();
               hodWin.setName("kubokWin");
               fiskaDlaBroskaAndWin.setPosition(kvadratWidth * 4 - kvadratWidth * 2, sceneHeight / 2 - kvadratWidth * 2);
               if (fiskaColorVibor == 2) {
                  fiskaDlaBroskaAndWin.fiskaBel();
               } else {
                  fiskaDlaBroskaAndWin.fiskaCern();
               }
               fiskaDlaBroskaAndWin.setSize(kvadratWidth * 4, kvadratWidth * 4);
               stageGame.addActor(fiskaDlaBroskaAndWin);
               stageGame.addActor(hodWin);
               stageGame.addActor(knopkaRestart);
               stageGame.addActor(knopkaExit);
               stageGame.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
                  @Override
                  public void run() {
                     showAd();
                  }
               })));
               if (!soundOff) {
                  soundWin.play();
               }
            } else if (!kus) {
               // With no kus, both dice used (each zeroed after use) means the turn passes.
               // Otherwise the same side keeps the turn only if another bear-off is still legal.
               if (kubikOdin + kubikDva == 0) {
                  brosokBel();
               } else {
                  proverkaMogutHoditVikidCern();
                  if (mozetChoditVikid) {
                     chejChod = VIBORCERN;
                  } else {
                     brosokBel();
                  }
               }
            } else {
               // In kus mode the move budget is skolKvadratovOstalosDlaChodakus; when it reaches 0
               // or below, the turn passes.
               if (skolKvadratovOstalosDlaChodakus <= 0) {
                  brosokBel();
               } else {
                  proverkaMogutHoditVikidCern();
                  if (mozetChoditVikid) {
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
    * Scores the finished game: koks if any belie piece is below square 7, otherwise mars if any is
    * below 19. Only the first matching case is recorded, and it returns early. If neither applies,
    * domMars is checked.
    */
   public void proverkaKonecIgriKoksMars() {
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaBel = arrayFiski.get(a);
         if (tempFiskaBel.belie) {
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 7) {
               koks++;
               prefs.putInteger("koks", koks);
               prefs.flush();
               return;
            }
         }
      }
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaBel = arrayFiski.get(a);
         if (tempFiskaBel.belie) {
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19) {
               mars++;
               prefs.putInteger("mars", mars);
               prefs.flush();
               return;
            }
         }
      }
      proverkaKonecIgriDomMars();
   }

   /**
    * domMars counts only when every belie piece is on 19..24: none is below 19 and none has
    * reached 25.
    */
   public void proverkaKonecIgriDomMars() {
      boolean domMarsDlaProverki = true;
      for (int a = 0; a < arrayFiski.size(); a++) {
         final Fiska tempFiskaBel = arrayFiski.get(a);
         if (tempFiskaBel.belie) {
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel < 19 || tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 25) {
               domMarsDlaProverki = false;
            }
         }
      }
      if (domMarsDlaProverki) {
         domMars++;
         prefs.putInteger("domMars", domMars);
         prefs.flush();
      }
   }

   /**
    * Tries to bear off fiskaDlaChoda with the current dice. hodKubik*DvPat are the squares from
    * which each die, or the die sum, lands exactly on 25. For example, die 3 exactly bears off
    * from 22.
    */
   public void hodCernVikid() {

      hodKubikOdinDvPat = 25 - kubikOdin;
      hodKubikDvaDvPat = 25 - kubikDva;
      hodKubikOdinDvaDvPat = 25 - (kubikOdin + kubikDva);
      kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
      kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
      // Sorting the dice lets the overshoot rules below try the smaller die before the larger one.
      if (kubikOdin >= kubikDva) {
         bolsijKubik = kubikOdin;
         mensijKubik = kubikDva;
      } else {
         bolsijKubik = kubikDva;
         mensijKubik = kubikOdin;
      }
      Fiska tempFiskaCern = fiskaDlaChoda;
      tempFiskaCern.mozetPojtiNaBolsij = true;
      tempFiskaCern.mozetPojtiNaMensij = true;
      // The move is tried only for a cernie piece that is still vIgre; other pieces leave the
      // state unchanged.
      if (tempFiskaCern.cernie && tempFiskaCern.vIgre) {
         if (!kus) {
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat ||
                    tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat ||
                    tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {
               // An exact hit uses the matching die. With equal dice both tests match, so both
               // dice are cleared at once.
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
                  prozracnostKubikOdinCern();
                  kubikOdin = 0;
               }
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                  prozracnostKubikDvaCern();
                  kubikDva = 0;
               }
               Gdx.app.log("hodKubikOdinDvaDvPat1", "log");
               // Applied after the single-die checks. If the sum matches, both dice are cleared,
               // even when one of them was already cleared above.
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvaDvPat) {
                  Gdx.app.log("hodKubikOdinDvaDvPat2", "log");
                  prozracnostKubikOdinCern();
                  prozracnostKubikDvaCern();
                  kubikOdin = 0;
                  kubikDva = 0;
               }
               moveFiskuCernVikid();
            } else {
               hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + mensijKubik;
               // Overshooting 25 with a die is allowed only when no cernie piece stands on a lower
               // square, that is, when this is the rearmost piece.
               if (hodKubikMensij > 25) {
                  long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                  for (int a = 0; a < arrayFiski.size(); a++) {
                     final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                     if (tempFiskaCernDlaProvEstLiVise.cernie && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                        tempFiskaCern.mozetPojtiNaMensij = false;
                     }
                  }
                  if (tempFiskaCern.mozetPojtiNaMensij) {
                     mozetChoditVikid = true;
                     // Both tests can match when the dice are equal, and then both dice are
                     // cleared for one bear-off.
                     if (kubikOdin == mensijKubik) {
                        prozracnostKubikOdinCern();
                        kubikOdin = 0;
                     }
                     if (kubikDva == mensijKubik) {
                        prozracnostKubikDvaCern();
                        kubikDva = 0;
                     }
                     moveFiskuCernVikid();
                  } else {
                     chejChod = VIBORCERN;
                  }
               } else {
                  // The larger die is tried only when the smaller one does not overshoot.
                  hodKubikBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + bolsijKubik;
                  if (hodKubikBolsij > 25) {
                     long kvadratFiskiBolsij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                     for (int a = 0; a < arrayFiski.size(); a++) {
                        final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                        if (tempFiskaCernDlaProvEstLiVise.cernie && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij) {
                           tempFiskaCern.mozetPojtiNaBolsij = false;
                        }
                     }
                     if (tempFiskaCern.mozetPojtiNaBolsij) {
                        mozetChoditVikid = true;
                        if (kubikOdin == bolsijKubik) {
                           prozracnostKubikOdinCern();
                           kubikOdin = 0;
                        }
                        if (kubikDva == bolsijKubik) {
                           prozracnostKubikDvaCern();
                           kubikDva = 0;
                        }
                        moveFiskuCernVikid();
                     } else {
                        chejChod = VIBORCERN;
                     }

                  }
               }
            }
         } else {
            // In kus mode the budget is reduced by kubikOdin only when both exact-hit values equal
            // the piece's square. This happens when the dice are equal, since then they are the
            // same value.
            if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat) {
               if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat) {
                  skolKvadratovOstalosDlaChodakus -= kubikOdin;
               }
               moveFiskuCernVikid();
               if (skolKvadratovOstalosDlaChodakus <= 0) {
                  brosokBel();
               }
            } else {
               hodKubikMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
               if (hodKubikMensij > 25) {
                  long kvadratFiskiMensij = tempFiskaCern.naKotoromKvadrateFiskaDlaCern;
                  for (int a = 0; a < arrayFiski.size(); a++) {
                     final Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
                     if (tempFiskaCernDlaProvEstLiVise.cernie && tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij) {
                        tempFiskaCern.mozetPojtiNaMensij = false;
                     }
                  }
                  if (tempFiskaCern.mozetPojtiNaMensij) {
                     skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kubikOdin;
                     moveFiskuCernVikid();
                     if (skolKvadratovOstalosDlaChodakus <= 0) {
                        brosokBel();
                     }
                  } else {
                     chejChod = VIBORCERN;
                  }
               } else {
                  // The move must be a whole number of kakojkus steps, up to 4, and must fit in
                  // the remaining budget.
                  if (kvadratyKolChod == kakojkus ||
                          kvadratyKolChod == kakojkus * 2 ||
                          kvadratyKolChod == kakojkus * 3 ||
                          kvadratyKolChod == kakojkus * 4) {
                     if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                        zanatyLiKvadratyPoDoroge = false;
                        proverka = naKotoromKvadrateFiska + kakojkus;
                        // Each intermediate landing square, including the target, is tested for a
                        // belie piece using its cernie numbering. Any hit blocks the move.
                        while (proverka < kudaChoditViborIgroka + kakojkus) {
                           for (int a = 0; a < arrayFiski.size(); a++) {
                              final Fiska tempFiskaBel = arrayFiski.get(a);
                              if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                 zanatyLiKvadratyPoDoroge = true;
                              }
                           }
                           proverka = proverka + kakojkus;
                        }
                        if (!zanatyLiKvadratyPoDoroge) {
                           skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
                           moveFiskuCernVikid();
                           if (skolKvadratovOstalosDlaChodakus <= 0) {
                              brosokBel();
                           }
                        } else {
                           chejChod = VIBORCERN;
                        }
                     } else {
                        chejChod = VIBORCERN;
                     }
                  } else {
                     chejChod = VIBORCERN;
                  }
               }
            }
         }
      }
   }

   /**
    * Handles a tap on a square as the destination for the selected black piece. It first clears
    * the hint markers, then validates the move and either animates it or hands control back with
    * chejChod = VIBORCERN.
    */
   public void hodCern() {
      touchKvadrat = false;
      // The outer while covers the indices the for loop skips: removing at index a shifts the next
      // marker into a, and that marker is then passed over.
      while (arrayvVidPodskazka.size() > 0) {
         for (int a = 0; a < arrayvVidPodskazka.size(); a++) {
            fiskaVid = arrayvVidPodskazka.get(a);
            fiskaVid.remove();
            arrayvVidPodskazka.remove(a);
         }
      }
      for (int i = 0; i < arrayKvadraty.size(); i++) {
         tempKvadrat = arrayKvadraty.get(i);
         if (nameOfactor.equals(tempKvadrat.getName())) {
            // The top-left square acts as the bear-off target, but only during chejChod 4 and only
            // once all black pieces are home.
            if (tempKvadrat.getName().equals("kvadratVerch1") && chejChod == 4 && vseFiskiDomaCern) {
               kudaChoditViborIgroka = 25;
               hodCernVikid();
            } else {
               kudaChoditViborIgroka = tempKvadrat.nomerKvadratCern;
               kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;
               kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;
               kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;
               // Sets mozetStavitSestoj, so it must run before the branches below use it.
               proverkaSestFisekCern();
               if (!kus) {
                  if (mozetStavitSestoj) {
                     if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva || kvadratyKolChod == kubikOdin + kubikDva) {
                        proverkaKvadrataNaZanatostDlaCernich();
                        // Black moves forward only, so the target must have a higher number than
                        // the piece's current square.
                        if (kudaChoditViborIgroka > naKotoromKvadrateFiska) {

                           // A two-dice move needs its landing square free, and at least one of
                           // the intermediate single-die squares free.
                           if (kudaChoditViborIgroka == kvadratKubikOdinDva) {

                              if (!kvadratZanatKonec) {

                                 if (kvadratZanatkubikOdin && kvadratZanatkubikDva) {

                                    chejChod = VIBORCERN;

                                 } else {

                                    kubikOdin = 0;
                                    kubikDva = 0;
                                    prozracnostKubikOdinCern();
                                    prozracnostKubikDvaCern();
                                    moveFiskuCern();
                                 }
                              } else {

                                 chejChod = VIBORCERN;

                              }
                           }
                           // kubikOdin != 0 stops a die that has already been spent from being
                           // used again. Several of these blocks can match the same target when
                           // the dice values coincide.
                           if (kudaChoditViborIgroka == kvadratkubikOdin && kubikOdin != 0) {

                              if (!kvadratZanatkubikOdin) {
                                 prozracnostKubikOdinCern();
                                 kubikOdin = 0;
                                 moveFiskuCern();
                              } else {

                                 chejChod = VIBORCERN;

                              }
                           }
                           if (kudaChoditViborIgroka == kvadratkubikDva && kubikDva != 0) {

                              if (!kvadratZanatkubikDva) {

                                 moveFiskuCern();
                                 prozracnostKubikDvaCern();
                                 kubikDva = 0;

                              } else {
                                 chejChod = VIBORCERN;

                              }

                           }

                        } else {

                           chejChod = VIBORCERN;

                        }
                     } else {

                        chejChod = VIBORCERN;

                     }
                  } else {

                     // Sets the flag behind the "cannot place six pieces" notice; the move is
                     // rejected.
                     estNadpisNelzaSestFisek = true;
                     chejChod = VIBORCERN;

                  }
               }
               if (kus) {
                  if (mozetStavitSestoj) {
                     if (kvadratyKolChod == kakojkus ||
                             kvadratyKolChod == kakojkus * 2 ||
                             kvadratyKolChod == kakojkus * 3 ||
                             kvadratyKolChod == kakojkus * 4) {
                        if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod) {
                           zanatyLiKvadratyPoDoroge = false;
                           proverka = naKotoromKvadrateFiska + kakojkus;
                           while (proverka < kudaChoditViborIgroka + kakojkus) {
                              for (int a = 0; a < arrayFiski.size(); a++) {
                                 final Fiska tempFiskaBel = arrayFiski.get(a);
                                 if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka) {
                                    zanatyLiKvadratyPoDoroge = true;
                                 }
                              }
                              proverka = proverka + kakojkus;
                           }
                           // Unlike the non-kus path, this checks direction against
                           // fiskaDlaChoda's own square.
                           if (!zanatyLiKvadratyPoDoroge && kudaChoditViborIgroka > fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
                              skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
                              moveFiskuCern();
                           } else {
                              chejChod = VIBORCERN;
                           }
                        } else {
                           chejChod = VIBORCERN;
                        }
                     } else {
                        chejChod = VIBORCERN;
                     }
                  } else {
                     chejChod = VIBORCERN;
                  }
               }
            }
         }
      }
   }
}
