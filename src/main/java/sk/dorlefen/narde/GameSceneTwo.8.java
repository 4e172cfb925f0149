package sk.dorlefen.narde;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

public class GameSceneTwo implements Screen
{
	private Stage stageGame;
	float kvadratWidth,sceneHeight;
	ArrayList<Kvadrat> arrayKvadraty;
	ArrayList<Fiska> arrayFiski;
	VidPodskazka fiskaVid;

	ArrayList<VidPodskazka> arrayvVidPodskazka;
	int kubikOdin,kubikDva,naKotoromKvadrateFiska,ostalosHodovkus,skolKvadratovOstalosDlaChodakus;

	String nameOfactor;
	boolean touchKvadrat,kus,zanatyLiKvadratyPoDoroge,moznoVibratFisku;
	boolean estNadpisNelzaSestFisek;

	Kvadrat tempKvadrat;
	Fiska fiskaDlaChoda;
	int kudaChoditViborIgroka,chejChod,kvadratKubikOdinDva,kvadratKubikDvaproverka,kvadratKubikOdinDvaProverka,kvadratKubikOdinProverka,proverka,kvadratkubikOdin,kvadratkubikDva,kvadratKusOdinDva,kvadratyKolChod;
	int CHODCERN,VIBORCERN,kakojkus;
	boolean vseFiskiDomaCern,mozetStavitSestoj,kvadratZanatKonec,kvadratZanatkubikOdin,kvadratZanatkubikDva;
	int storonaVibor;
	int verhFiskaZPosition;


	boolean vzalSGolovi;
	boolean poselFiskojDlaHodaNazad;


	int kudaChoditViborIgrokaNomerKvBelProverkaSest;

	public void hodCern()
	{
		touchKvadrat=false;
		while (arrayvVidPodskazka.size()>0)
		{
			// Each removal shifts later items down by one, so the inner pass skips every other
			// hint; the outer loop repeats until the list is empty.
			for (int a = 0; a < arrayvVidPodskazka.size(); a++)
			{
				fiskaVid = arrayvVidPodskazka.get(a);
				fiskaVid.remove();
				arrayvVidPodskazka.remove(a);
			}
		}
		for (int i=0; i<arrayKvadraty.size(); i++)
		{
			tempKvadrat = arrayKvadraty.get(i);
			if (nameOfactor.equals(tempKvadrat.getName()))
			{
				if (tempKvadrat.getName().equals("kvadratVerch1")&&chejChod==4&&vseFiskiDomaCern)
				{
					hodCernVikid();
				}
				else
				{
					// Target and source are both numbered along Black's own path, so their
					// difference is the distance moved.
					kudaChoditViborIgroka = tempKvadrat.nomerKvadratCern;//tut ya hranu nomer kvadrata na kotoroj mi igraem
					kudaChoditViborIgrokaNomerKvBelProverkaSest = tempKvadrat.nomerKvadratBel;//tut ya hranu nomer kvadrata na kotoroj mi igraem dlia belich
					// Double the first die value, used for a doubles move; with doubles kubikOdin
					// equals kubikDva, so this matches kvadratKubikOdinDva.
					kvadratKusOdinDva = naKotoromKvadrateFiska + kubikOdin * 2;//tut ya proveriau dvoiniy did
					kvadratyKolChod = kudaChoditViborIgroka - naKotoromKvadrateFiska;//tut ya sravnivau skol kvadratov idty k v.ver vibranoy figyri
					proverkaSestFisekCern();
					if (!kus)
					{
						if (mozetStavitSestoj)
						{
							if (kvadratyKolChod == kubikOdin || kvadratyKolChod == kubikDva || kvadratyKolChod == kubikOdin + kubikDva)
							{
								// Must run before the target comparisons below, since it sets
								// kvadratkubikOdin, kvadratkubikDva and kvadratKubikOdinDva and
								// their occupied flags from the current dice.
								proverkaKvadrataNaZanatostDlaCernich();
								if (kudaChoditViborIgroka > naKotoromKvadrateFiska) //kvadrat kuda hodiat bolshe kyda nashli iskat
								{
									if (kudaChoditViborIgroka == kvadratKubikOdinDva) //dvoiningim vse hodat
									{
										if (!kvadratZanatKonec)
										{

											// A combined move passes through one of the single-die
											// squares first, so it is refused only when both of
											// those squares hold white pieces.
											if (kvadratZanatkubikOdin && kvadratZanatkubikDva)
											{
												chejChod = VIBORCERN;
											} else
											{
												// Both dice are used up by the combined move, so
												// they are zeroed before moving and cannot be used
												// again.
												kubikOdin = 0;
												kubikDva = 0;
												prozracnostKubikOdinCern();
												prozracnostKubikDvaCern();
												moveFiskuCern();

											}
										} else
										{
											chejChod = VIBORCERN;
										}
									}
									// A die already used is 0, which puts kvadratkubikOdin on the
									// piece's own square, so the nonzero check keeps a used die
									// from matching.
									if (kudaChoditViborIgroka == kvadratkubikOdin && kubikOdin != 0) //nado eset kubik ili net vazno ne sbrosili
									{
										if (!kvadratZanatkubikOdin)
										{
											prozracnostKubikOdinCern();
											kubikOdin = 0;
											moveFiskuCern();

										} else
										{
											chejChod = VIBORCERN;
										}

									}

									if (kudaChoditViborIgroka == kvadratkubikDva && kubikDva != 0) //esli kubik deistvitelno tut est
									{
										if (!kvadratZanatkubikDva)
										{
											moveFiskuCern();
											prozracnostKubikDvaCern();
											kubikDva = 0;
										} else
										{
											chejChod = VIBORCERN;
										}
									}

								} else chejChod = VIBORCERN;

							} else chejChod = VIBORCERN;
						} else chejChod = VIBORCERN;
					}

					if (kus)
					{
						if (mozetStavitSestoj)
						{
							// In kus mode the piece may move one to four steps of kakojkus, so
							// kvadratyKolChod must be an exact multiple within that range. For
							// example, with kakojkus 3 the allowed distances are 3, 6, 9 and 12.
							if (kvadratyKolChod == kakojkus || kvadratyKolChod == kakojkus * 2 || kvadratyKolChod == kakojkus * 3 || kvadratyKolChod == kakojkus * 4)
							{
								// skolKvadratovOstalosDlaChodakus is the distance still left this
								// turn; it is reduced after each move, so later moves in the same
								// turn get shorter.
								if (skolKvadratovOstalosDlaChodakus >= kvadratyKolChod)
								{
									{
										zanatyLiKvadratyPoDoroge = false;
										proverka = naKotoromKvadrateFiska + kakojkus;
										// Every landing point from the first step up to and
										// including the target is checked. The bound adds kakojkus
										// so the target square itself is included.
										while (proverka < kudaChoditViborIgroka + kakojkus)
										{
											for (int a = 0; a < arrayFiski.size(); a++)
											{
												Fiska tempFiskaBel = arrayFiski.get(a);
												if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka)
												{
													zanatyLiKvadratyPoDoroge = true;
												}
											}
											proverka = proverka + kakojkus;
										}

										// The move is accepted only when no landing point holds a
										// white piece and the target lies ahead of the piece.
										if (!zanatyLiKvadratyPoDoroge &&kudaChoditViborIgroka>fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern)
										{
											skolKvadratovOstalosDlaChodakus = skolKvadratovOstalosDlaChodakus - kvadratyKolChod;
											moveFiskuCern();
										} else chejChod = VIBORCERN;
									}
								}else chejChod = VIBORCERN;
							} else chejChod = VIBORCERN;
						}else chejChod = VIBORCERN;
					}
				}
			}
		}
	}

	/**
	 * Sets the target squares for die one, die two and both dice, and marks each one that holds a
	 * white piece. Squares holding black pieces are not counted as occupied.
	 */
	public void proverkaKvadrataNaZanatostDlaCernich()
	{
		kvadratkubikOdin=naKotoromKvadrateFiska+kubikOdin;
		kvadratkubikDva=naKotoromKvadrateFiska+kubikDva;
		kvadratKubikOdinDva=naKotoromKvadrateFiska+kubikOdin+kubikDva;
		kvadratZanatKonec=false;
		kvadratZanatkubikOdin=false;
		kvadratZanatkubikDva=false;
		for (int a = 0; a < arrayFiski.size(); a++)
		{
			Fiska tempFiskaBel = arrayFiski.get(a);
			if (tempFiskaBel.belie&&tempFiskaBel.naKotoromKvadrateFiskaDlaCern==kvadratKubikOdinDva)
			{
				kvadratZanatKonec=true;
			}
			if (tempFiskaBel.belie&&kvadratkubikOdin==tempFiskaBel.naKotoromKvadrateFiskaDlaCern)
			{
				kvadratZanatkubikOdin=true;
			}
			if (tempFiskaBel.belie&&kvadratkubikDva==tempFiskaBel.naKotoromKvadrateFiskaDlaCern)
			{
				kvadratZanatkubikDva=true;
			}
		}
	}

	public void podskazkaCern()
	{
			kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
			kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
			kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;
			if (kus)
			{
				// The last square reachable with the distance left this turn, used as the upper
				// bound for the hints.
				ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodakus;
				proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;
				while (proverka <= ostalosHodovkus)
				{
					for (int a = 0; a < arrayKvadraty.size(); a++)
					{
						tempKvadrat = arrayKvadraty.get(a);
						if (tempKvadrat.nomerKvadratCern == proverka)
						{
							for (int i = 0; i < arrayFiski.size(); i++)
							{
								Fiska tempFiskaBel = arrayFiski.get(i);
								if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern == proverka)
								{
									// The first landing point held by a white piece ends the hint
									// pass, so no hints are shown beyond it even if those squares
									// are free.
									return;
								}
							}
							VidPodskazka fiskaVid = new VidPodskazka();
							fiskaVid.setZIndex(501);
							// Squares 1 to 12 are drawn on one edge of the board and 13 onward on
							// the other. storonaVibor 2 swaps which edge is top and which is
							// bottom.
							if (proverka <13)
							{
								if (storonaVibor == 2)
								{
									fiskaVid.podskazkaVerch();
									fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
								} else
								{
									fiskaVid.podskazkaNiz();
									fiskaVid.setPosition(tempKvadrat.getX(), 0);
								}
							} else
								{
									if (storonaVibor == 2)
									{
										fiskaVid.podskazkaNiz();
										fiskaVid.setPosition(tempKvadrat.getX(), 0);
									} else
									{
										fiskaVid.podskazkaVerch();
										fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
									}
							}
							stageGame.addActor(fiskaVid);
							arrayvVidPodskazka.add(fiskaVid);

						}
					}
					proverka = proverka + kakojkus;
				}
			} else
			{
				proverkaKvadrataNaZanatostDlaCernich();
				for (int a = 0; a < arrayKvadraty.size(); a++)
				{
					tempKvadrat = arrayKvadraty.get(a);
					VidPodskazka fiskaVid;
					if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka && !kvadratZanatkubikOdin&&tempKvadrat.nomerKvadratCern!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern)
					{
						fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						if (tempKvadrat.nomerKvadratCern<13)
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							} else
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							}
						} else
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							}
						}
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
					if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka && !kvadratZanatkubikDva&&tempKvadrat.nomerKvadratCern!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern)
					{
						fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						if (tempKvadrat.nomerKvadratCern<13)
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							} else
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							}
						}
						else
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							}
						}
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
					// The combined-dice hint is left out when it coincides with a single-die hint
					// or the piece's own square, and it is shown only if at least one of the
					// intermediate squares is free.
					if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka && !kvadratZanatKonec&&tempKvadrat.nomerKvadratCern!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern&&tempKvadrat.nomerKvadratCern!=kvadratKubikOdinProverka&&tempKvadrat.nomerKvadratCern!=kvadratKubikDvaproverka&&(!kvadratZanatkubikOdin|| !kvadratZanatkubikDva))
					{
						fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						if (tempKvadrat.nomerKvadratCern<13)
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							} else
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							}
						} else
						{
							if (storonaVibor == 2)
							{
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else
							{
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
							}
						}
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
				}
			}
	}


	public void vibiraemFiskuCern()
	{
		if (fiskaVid!=null)
		{
			fiskaVid.remove();

		}
		estNadpisNelzaSestFisek=false;
		verhFiskaZPosition=0;
		moznoVibratFisku=true;
		for (int i=0; i<arrayKvadraty.size(); i++)
		{
			Kvadrat tempKvadrat = arrayKvadraty.get(i);
			if (nameOfactor.equals(tempKvadrat.getName()))
			{

				// A piece can be taken from square 1 only while vzalSGolovi is false; any other
				// square always allows picking a piece.
				switch (tempKvadrat.nomerKvadratCern)
				{
					case 1:
						if (vzalSGolovi)
						{
							moznoVibratFisku=false;
						}
						break;
					default:
						moznoVibratFisku = true;
						break;
				}
				if (moznoVibratFisku)
				{
					for (int a = 0; a < arrayFiski.size(); a++)
					{
						Fiska tempFiskaCern = arrayFiski.get(a);
						if (tempFiskaCern.cernie && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern)
						{
							// The first pass finds the highest zPosition among black pieces on the
							// square, so only the top piece of the stack gets picked below.
							if (tempFiskaCern.zPosition > verhFiskaZPosition)
							{
								verhFiskaZPosition = tempFiskaCern.zPosition;
							}
						}
					}

					for (int a = 0; a < arrayFiski.size(); a++)
					{
						Fiska tempFiskaCern = arrayFiski.get(a);
						if (tempFiskaCern.cernie && tempFiskaCern.vIgre)
						{
							if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern)
							{
								if (tempFiskaCern.zPosition == verhFiskaZPosition)
								{
									fiskaDlaChoda = tempFiskaCern;
									naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
									// Once all black pieces are home, bearing-off hints are shown
									// instead of normal move hints.
									if(vseFiskiDomaCern)
									{
										podskazkaCernVikid();
									}
									else
									{
										podskazkaCern();
									}
									// Switching to CHODCERN makes the next square tap run hodCern;
									// every rejected move in hodCern sets VIBORCERN, which sends
									// play back to piece selection.
									chejChod = CHODCERN;
									poselFiskojDlaHodaNazad = false;
									VidPodskazka fiskaVid = new VidPodskazka();
									fiskaVid.setPosition(fiskaDlaChoda.getX(), fiskaDlaChoda.getY());
									fiskaVid.fiskaVid();
									fiskaVid.setZIndex(501);
									stageGame.addActor(fiskaVid);
									arrayvVidPodskazka.add(fiskaVid);
								}
							}
						}
					}
				}
			}
		}
	}


}
