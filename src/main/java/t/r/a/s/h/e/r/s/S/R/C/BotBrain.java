/*
 * Drives one computer-controlled ship by turning race and combat state into per-tick control
 * flags. think is called once per tick. It clears the control flags, now and then rerolls
 * long-term tuning (speed scale, jitter, accuracy, dodge chance, mode), and then takes one of two
 * paths. When the pilot is navigating it steers toward bot.waypoint; otherwise it runs a small
 * state machine (0 assess threat, 1 strafe or move, 2 dodge). The flags it leaves set
 * (rotatingLeft/Right, moveForward, turnLeft, firing, braking) are its output. Fields such as
 * state, phaseTicks and cooldownCounter carry progress between calls. assignTargets and resetState
 * reinitialise this state, and all world data comes from static tables on Race, ShipStats, Targets
 * and Match.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Per-bot decision system for computer-controlled ships.
 */
class BotBrain {
	boolean attacking = false;
	protected boolean hasTarget = false;
	protected boolean strafeRight = false;
	protected int boostsLeft = 0;
	boolean retreating = false;
	boolean braking = false;
	protected int evadeTimer = 0;
	int dodgeCount = 0;
	/**
	 * Degrees the heading may differ from the waypoint bearing before think stops rotating. Each
	 * decision resets it to 5, mode 3 uses 2, and a close racer behind or a pending target drops
	 * it to 0.
	 */
	protected int aimTolerance = 5;
	/**
	 * Counts down decisions between weapon picks. When it is 0 a weapon is chosen and it restarts
	 * at 5, so picks happen every sixth decision.
	 */
	protected int shotTimer = 0;
	boolean turnLeft = false;
	boolean stalled = false;
	boolean jammed = false;
	protected int phaseTicks = 0;
	/**
	 * Per-bot start waypoint indexes filled by assignTargets, indexed by bot number. Race.botCount
	 * must not exceed five or the write throws ArrayIndexOutOfBoundsException.
	 */
	protected final int[] assignedWaypoints = new int[5];
	boolean firing = false;
	/**
	 * While above 0, think skips steering toward the waypoint. It climbs while targetId is set and
	 * counts down by one per navigating tick otherwise.
	 */
	protected int cooldownCounter = 0;
	protected boolean facingRight = false;
	boolean rotatingRight = false;
	int idleTicks = 0;
	protected boolean sideRight = false;
	protected boolean aimAdjusted = false;
	protected int strafeDir = 0;
	protected int strafeTime = 0;
	protected boolean zigzag = false;
	/**
	 * The last targetId acted on. A differing targetId triggers a fresh turn choice and is then
	 * recorded here.
	 */
	protected int lastTarget = -1;
	/**
	 * Threshold compared against nextFloat() in the dodge state. At skill 50 or below it lies in
	 * [-0.75, -0.25), so those random checks always pass.
	 */
	protected float accuracy = .5f;
	boolean recentlyHit = false;
	boolean wasBlocked = false;
	protected boolean leftBlocked = false;
	protected boolean rightBlocked = false;
	protected boolean leftDodged = false;
	protected boolean rightDodged = false;
	protected int lastTurnAngle = 0;
	protected int startX = 0;
	protected int startY = 0;
	protected int targetAngle = 0;
	protected boolean canDodge = false;
	boolean sprinting = false;
	protected int aimJitter = 0;
	boolean rotatingLeft = false;
	/**
	 * Exit threshold for state 1, which ends once its threat ratio drops below -strafeRange. It is
	 * rerolled each decision and capped at 20.
	 */
	protected int strafeRange = 30;
	protected float speedScale = 1;
	protected int decisionInterval = 0;
	protected int framesSinceDecision = 0;
	protected int lastMode = 0;
	protected int phaseStep = 0;
	/**
	 * Chosen from health each decision: 0 at or under 50%, 1 above 50%, and 2 above 80% unless the
	 * retreat coin flip won. Decisions leave 3 as is, and the threat check turns 3 into 4.
	 */
	protected int mode = 0;
	/**
	 * Combat state for non-navigating ticks: 0 assess, 1 strafe or move plan, 2 dodge, -1 idle.
	 * Every navigating tick forces it back to 0.
	 */
	protected int state = 0;
	/**
	 * Grows with skill; below 60 skill it is -1, which makes the state-0 roll nextFloat() >
	 * dodgeChance/3 always pass and the delays scaled by it zero or negative.
	 */
	protected float dodgeChance = 0.5f;
	protected int weaponId = 0;
	protected boolean sideLeft = false;
	protected boolean blockedSide = false;
	protected int moveDir = 0;
	protected int moveDelay = 0;
	protected boolean reverseMove = false;
	boolean moveForward = false;
	/**
	 * Target for this tick, -1 for none. This class only ever writes -1 to it, at the end of each
	 * navigating tick, so it must be set again before each think call that should act on it.
	 */
	int targetId = -1;
	protected boolean lastTurnRight = false;
	boolean mirrored = false;
	boolean paused = false;
	boolean retired = false;

	/**
	 * Reset all movement and combat flags to their defaults.
	 * @param mode 1 keeps the sprint, retreat, dodge and hit flags; 3 keeps only the hit flags
	 */
	public void resetState(int mode) {
		// Per-tick controls, idleTicks and the stall flags are cleared in every mode; only the
		// nested checks depend on mode.
		attacking = false;
		braking = false;
		rotatingRight = false;
		rotatingLeft = false;
		moveForward = false;
		turnLeft = false;
		firing = false;
		idleTicks = 0;
		stalled = false;
		jammed = false;
		if (mode != 1) {
			sprinting = false;
			retreating = false;
			dodgeCount = 0;

			if (mode != 3) {
				recentlyHit = false;
				wasBlocked = false;
			}
		}
	}

	/**
	 * Evaluate the current battle state and choose movement, aim, and firing intent.
	 */
	public void think(Pilot bot, Craft craft) {
		//Clear this tick's controls
		rotatingRight = false;
		rotatingLeft = false;
		moveForward = false;
		turnLeft = false;
		firing = false;
		// A halted pilot gets no controls: the flags were cleared above and nothing else runs, not
		// even the decision counter.
		if (!bot.halted) {
			if (bot.navigating) {
				//Do long-term decision making
				if (framesSinceDecision > decisionInterval) {
					//Compare standings and adjust the speed scale
					aimTolerance = 5;
					// Being more than one standing behind standings[0] adds 0.2, capped at
					// aggressionTarget. Otherwise the scale decays by 0.25 from level 52 or by 0.1
					// below it, floored at 0.
					float aggressionTarget = 0f;
					if (Race.standings[bot.index] - Race.standings[0] < -1) {
						speedScale += 0.2;
						if (speedScale > aggressionTarget) {
							speedScale = aggressionTarget;
						}
					} else {
						if (Race.level >= 52) {
							speedScale -= 0.25;
						} else {
							speedScale -= 0.1;
						}
						if (speedScale < 0) {
							speedScale = 0;
						}
					}
					//Determine the level of jitter we'll use
					aimJitter = (int) (ThreadLocalRandom.current().nextFloat() * 4f - 2f);
					// nextFloat()*4-2 truncates toward zero, so jitter is almost always -1, 0 or
					// 1; e.g. 0.3 gives -0.8, which truncates to 0. The skill overrides follow,
					// and the last one wins for skill below 60.
					if (bot.skill == 98f) {
						aimJitter = -1;
					}
					if (bot.skill < 75f && aimJitter == -1) {
						aimJitter = 0;
					}
					if (bot.skill < 60f) {
						aimJitter = 1;
					}

					//Pick an action every few decisions
					if (shotTimer == 0) {
						strafeRight = false;
						// The weapon comes from the action of the waypoint after bot.waypoint,
						// wrapping to 0 past Race.waypointCount.
						int nextSlot = bot.waypoint + 1;
						if (nextSlot >= Race.waypointCount) {
							nextSlot = 0;
						}
						//Take the action of the next waypoint
						weaponId = Race.waypointActions[nextSlot];

						//50/50 chance to keep moving while firing
						if (ThreadLocalRandom.current().nextFloat() > ThreadLocalRandom.current().nextFloat()) {
							strafeRight = true;
						} else {
							strafeRight = false;
						}
						shotTimer = 5;
					} else {
						shotTimer--;
					}
					// A random factor in [0.5, 1) scales half the skill gap to 98. For example,
					// skill 58 with factor 0.75 gives 20*0.75 = 15. Skill above 98 makes it
					// negative.
					strafeRange = (int) ((98.0f - bot.skill) / 2.0f * (ThreadLocalRandom.current().nextFloat() / 2.0f + 0.50));
					if (strafeRange > 20) {
						strafeRange = 20;
					}
					// accuracy starts in [-0.25, 0.25). Above skill 50 it is zeroed unless
					// standings[0] exceeds this bot's standing; at lower skill it shifts down to
					// [-0.75, -0.25).
					accuracy = (float) (ThreadLocalRandom.current().nextFloat() / 2 - 0.25);
					float accuracyMultiplier = 1.0f;
					if (bot.skill > 50) {
						//If the player isn't in the lead, you should be accurate against him
						if (Race.standings[0] - Race.standings[bot.index] > 0) {
							strafeRange *= accuracyMultiplier;
						} else {
							accuracy = 0.00f;
						}
					} else {
						accuracy -= 0.5;
					}
					lastMode = 0;

					// For example, skill 88 gives 1.0 minus up to 0.5, so a value in (0.5, 1.0];
					// skill below 60 is pinned to -1.
					dodgeChance = (bot.skill - 38.0f) / 50.0f - ThreadLocalRandom.current().nextFloat() / 2.0f;
					if (bot.skill < 60.0f) {
						dodgeChance = -1.00f;
					}

					// canDodge is true with probability equal to the health fraction, and always
					// true above 60% health.
					if (ThreadLocalRandom.current().nextFloat() > (float) bot.health / ShipStats.maxHealth[bot.shipType]) {
						canDodge = false;
					} else {
						canDodge = true;
					}
					if (100.0f * bot.health / ShipStats.maxHealth[bot.shipType] > 60.0f) {
						canDodge = true;
					}
					if (evadeTimer == 0) {
						// Scans racer slots 0 to 6 except this bot, skipping layers marked -1, so
						// Race.layers and the position arrays need at least seven entries. The
						// scan only runs while evadeTimer is 0.
						for (int z = 0; z < 7; z++) {
							if (z != bot.index && Race.layers[z] != -1) {
								int myAngle = craft.heading;
								if (mirrored) {
									myAngle += 180;
								}
								// These paired loops normalise both angles into (-180, 180] so
								// their difference can be folded below.
								while (myAngle < 0) {
									myAngle += 360;
								}
								while (myAngle > 180) {
									myAngle -= 360;
								}

								int targetAngle = 0;
								if (Race.playerX[z] - craft.x >= 0) {
									targetAngle = 180;
								}
								// Takes atan of dy/dx, converts it to degrees by dividing by
								// pi/180, then adds 90 plus 180 for targets at or to the right of
								// the ship. The division is in double: a dx of 0 gives ±90
								// degrees, or NaN, which casts to 0, when dy is also 0.
								targetAngle =
										(int) (90 + targetAngle + Math.atan((double) (Race.playerY[z] - craft.y)
												/ (Race.playerX[z] - craft.x)) / 0.017453292519943295);

								while (targetAngle < 0) {
									targetAngle += 360;
								}
								while (targetAngle > 180) {
									targetAngle -= 360;
								}

								// Folding keeps angleDiff in [0, 180]; e.g. 170 and -170 differ by
								// 340, which folds to 20.
								int angleDiff = Math.abs(myAngle - targetAngle);

								if (angleDiff > 180) {
									angleDiff = Math.abs(angleDiff - 360);
								}
								// Both the distance limit and the cone widen with the layer gap.
								// On the same layer, distance squared must be under 2000 (on
								// coordinates divided by 100) and the cone is under 100 degrees.
								int checkValue = 2000 * (Math.abs(Race.layers[z] - bot.layer) + 1);
								if (angleDiff < 85 + 15 * (Math.abs(Race.layers[z] - bot.layer) + 1)) {
									if (distanceSquared(craft.x / 100, Race.playerX[z] / 100, craft.y / 100,
											Race.playerY[z] / 100) < checkValue && hasTarget && bot.skill > 60) {
										float factor = 35 - 10 * Math.abs(Race.layers[z] - bot.layer);
										if (factor < 1) {
											factor = 1;
										}
										// Evade chance grows with this bot's standing value and
										// the other racer's lead, and shrinks across layers. For
										// example, standing 2 against standing 0 on the same layer
										// gives 3*5/35 ≈ 0.43. It is 0 for slots other than 0 when
										// standings[0] is below this bot's standing.
										float divisor = (Race.standings[bot.index] + 1) * (5 - Race.standings[z]) / factor;
										if (z != 0 && Race.standings[0] < Race.standings[bot.index]) {
											divisor = 0;
										}
										if (ThreadLocalRandom.current().nextFloat() < divisor) {
											// Lasts 40 per layer step (40 on the same layer, 80
											// for a gap of 1), capped at 500, and switches the
											// weapon to 1 or 2.
											evadeTimer = 40 * (Math.abs(Race.layers[z] - bot.layer) + 1);
											if (evadeTimer > 500) {
												evadeTimer = 500;
											}

											weaponId = (int) (1 + ThreadLocalRandom.current().nextFloat() * 2);
										}
									}
								}
								// A racer more than 100 degrees off the heading and within
								// distance squared 300 may zero aimTolerance; the chance rises
								// with this bot's standing value.
								if (angleDiff > 100
										&& distanceSquared(craft.x / 100, Race.playerX[z] / 100, craft.y / 100,
												Race.playerY[z] / 100) < 300) {
									if (ThreadLocalRandom.current().nextFloat() > 0.6 - (float) Race.standings[bot.index] / 10f) {
										aimTolerance = 0;
									}
								}

							}
						}
					}
					// When true, this coin flip blocks mode 2 below.
					boolean retreat = false;
					if (ThreadLocalRandom.current().nextFloat() > ThreadLocalRandom.current().nextFloat()) {
						retreat = true;
					}

					if (mode == 3) {
						speedScale = 1.0f;
						aimTolerance = 2;
					} else {
						mode = 0;
						if (100.0f * bot.health / ShipStats.maxHealth[bot.shipType] > 50.0f) {
							mode = 1;
						}
						if (!retreat && 100.0f * bot.health / ShipStats.maxHealth[bot.shipType] > 80.0f) {
							mode = 2;
						}
					}

					framesSinceDecision = 0;
					decisionInterval = (int) (20 * ThreadLocalRandom.current().nextFloat());
				} else {
					framesSinceDecision++;
				}
			}

			/***************
			 *BEGIN LOGIC **
			 ***************/
			int evadeChance = 0;
			// Navigating ticks steer toward the current waypoint and return before the combat
			// states below.
			if (bot.navigating) {
				if (state != 0) {
					state = 0;
				}
				if (mode == 2 || mode == 3) {
					evadeTimer = 0;
				}
				int target = bot.waypoint;
				moveForward = true;
				// Waypoint actions apply only above 100 energy: action 1 sets turnLeft and action
				// 2 sets firing.
				if (bot.energy > 100f) {
					//Act on the current waypoint's action
					if (Race.waypointActions[target] == 1) {
						turnLeft = true;
					} else if (Race.waypointActions[target] == 2) {
						firing = true;
					} else {
						firing = false;
						turnLeft = false;
					}
				} else {
					firing = false;
					turnLeft = false;
				}
				//Brake depending on skill and standing
				if (bot.skill > Math.abs(Race.standings[bot.index] - (Match.totalPlayers - Match.finishedPlayers - 2)) * 10) {
					braking = true;
				}
				if (bot.skill < .5f) {
					braking = false;
				}

				//Calculate the angle towards the current waypoint
				int quadrantOffset = 0;
				// Same bearing formula as the evade scan, here stored in the targetAngle field.
				if (Race.waypointX[target] - craft.x >= 0) {
					quadrantOffset = 180;
				}
				targetAngle =
						(int) (90 + quadrantOffset + Math.atan((double) (Race.waypointY[target] - craft.y)
								/ (Race.waypointX[target] - craft.x)) / 0.017453292519943295);

				int facingAngle = craft.heading;
				if (mirrored) {
					facingAngle += 180;
				}
				while (facingAngle < 0) {
					facingAngle += 360;
				}
				while (facingAngle > 180) {
					facingAngle -= 360;
				}

				while (targetAngle < 0) {
					targetAngle += 360;
				}
				while (targetAngle > 180) {
					targetAngle -= 360;
				}
				//Cancel partial turns when we acquire a new target.
				if (targetId != -1 && cooldownCounter == 0) {
					// A pending target with no cooldown removes the dead zone, so the ship keeps
					// turning.
					aimTolerance = 0;
				}
				//If our cooldown is finished, try to face our target.
				if (cooldownCounter == 0) {
					// A raw difference under 180 means turning straight toward the bearing is
					// shortest, and facing below the target rotates right.
					if (Math.abs(facingAngle - targetAngle) < 180) {
						if (Math.abs(facingAngle - targetAngle) > aimTolerance) {
							if (facingAngle < targetAngle) {
								rotatingRight = true;
								facingRight = true;
							} else {
								rotatingLeft = true;
								facingRight = false;
							}

							//If we aim with an obvious target, immediately fire
							if ((Math.abs(facingAngle - targetAngle)) > 50) {
								// The weapon fires only when the ship is more than 50 degrees off
								// and energy exceeds the first weapon cost. Forward motion then
								// stops unless strafeRight was rolled.
								if (bot.energy > ShipStats.weaponCosts[bot.shipType][0] && weaponId != 0) {
									if (weaponId == 1) {
										turnLeft = true;
									}
									if (weaponId == 2) {
										firing = true;
									}
									if (!strafeRight) {
										moveForward = false;
									}
								}
							}
						}
					} else if (Math.abs(facingAngle - targetAngle) < (360 - aimTolerance)) {
						// A raw difference of 180 or more crosses the ±180 seam, so the direction
						// is inverted; e.g. facing 170 with target -170 rotates right through 180.
						if (facingAngle < targetAngle) {
							rotatingLeft = true;
							facingRight = false;
						} else {
							rotatingRight = true;
							facingRight = true;

						}

						//If we aim with an obvious target, immediately fire
						if (Math.abs(facingAngle - targetAngle) < 310) {
							// A raw difference under 310 means the true gap exceeds 50, the same
							// threshold as the other branch.
							if (bot.energy > ShipStats.weaponCosts[bot.shipType][0] && weaponId != 0) {
								if (weaponId == 1) {
									turnLeft = true;
								}
								if (weaponId == 2) {
									firing = true;
								}
								if (!strafeRight) {
									moveForward = false;
								}
							}
						}
					}
				}

				if (targetId != -1) {
					//Fly towards our target
					//If this is our new target, turn towards it automatically
					if (lastTarget != targetId) {
						// A new target turns toward the side last aimed at, and that direction is
						// kept for later ticks on the same target.
						if (facingRight) {
							rotatingRight = true;
						} else {
							rotatingLeft = true;
						}
						lastTurnRight = facingRight;
						lastTarget = targetId;
					} else {
						//Shortest turn is not ideal - use previous turn instead.
						if (lastTurnRight) {
							rotatingRight = true;
						} else {
							rotatingLeft = true;
						}
					}

					//Raise the cooldown while the target is set
					if (Targets.states[targetId] != 0) {
						// While the target state is nonzero, the cooldown climbs by 1 per tick up
						// to 10, or by 3 up to 30 for type 1; a zero state sets it to 1.
						int modifier = 1;
						//Type-1 targets raise the cooldown three times as fast
						if (Targets.types[targetId] == 1) {
							modifier = 3;
						}
						cooldownCounter += modifier;
						if (cooldownCounter > 10 * modifier) {
							cooldownCounter = 10 * modifier;
						}
					} else {
						cooldownCounter = 1;
					}
					//Clear the target for the next tick.
					targetId = -1;
				} else if (cooldownCounter != 0) {
					cooldownCounter--;
				}
				return;
			} else if (state == 0) {
				//Otherwise, check for dangerous proximity.
				int threatScore = (int) ((bot.threat[0] + bot.threat[1] + bot.threat[2] + bot.threat[3])
						* (craft.range - 300) / 4000.0f);

				// The sum of four threat values scaled by (range - 300)/4000 must exceed 7 and
				// pass the roll to build a plan. Otherwise state becomes -1, and nothing runs
				// until a navigating tick resets it.
				if (threatScore > 7
						&& (ThreadLocalRandom.current().nextFloat() > dodgeChance / 3.0f || lastMode == 4
								|| lastMode == 3 || lastMode == 5 || lastMode == 6)) {

					//Store the angles we started from
					startX = bot.horizontalAngle;
					startY = bot.verticalAngle;

					//Reset our timer
					phaseTicks = 0;
					moveDir = 0;
					strafeDir = 0;
					reverseMove = false;
					zigzag = false;

					state = 1;

					// Below 16 the plan is a plain move with moveDir -1. Higher scores randomly
					// pick a move-first or strafe-first plan, each of which may add the other.
					if (threatScore < 16) {
						if (lastMode != 6) {
							//Default to straight retreat
							moveDir = -1;
							moveDelay = 0;
							reverseMove = false;
						} else {
							if (lastTurnAngle != 70) {
								moveDir = 1;
								moveDelay = 0;
								reverseMove = false;
							}
						}
					} else {
						//Larger threat
						if ((ThreadLocalRandom.current().nextFloat() > ThreadLocalRandom.current()
								.nextFloat() && lastMode != 1)
								|| lastMode == 4 || lastMode == 6 || lastMode == 7 || lastMode == 17) {
							//Determine which way we will move
							if (!(ThreadLocalRandom.current().nextFloat() > ThreadLocalRandom.current()
									.nextFloat())
									&& lastMode != 2 && lastMode != 7 || lastMode == 4 || lastMode == 6) {
								moveDir = 1;
							} else {
								moveDir = -1;
							}

							//Determine how long to wait before moving
							moveDelay = (int) (10 * ThreadLocalRandom.current().nextFloat() * dodgeChance);
							if (lastMode == 6) {
								moveDelay = 0;
							}
							//Occasionally reverse while moving
							if (ThreadLocalRandom.current().nextFloat() > .85 && lastMode != 4
									&& lastMode != 3 && lastMode != 6
									&& lastMode != 17) {
								reverseMove = true;
							}
							if (ThreadLocalRandom.current().nextFloat() > dodgeChance + 0.3f && lastMode != 4
									&& lastMode != 6) {
								if (ThreadLocalRandom.current().nextFloat() > ThreadLocalRandom.current()
										.nextFloat()) {
									strafeDir = -1;
								} else {
									strafeDir = 1;
								}
								strafeTime = (int) (30 * ThreadLocalRandom.current().nextFloat());
								//Occasionally zigzag while strafing
								if (ThreadLocalRandom.current().nextFloat() > .75) {
									zigzag = true;
								}
							}
						} else {
							//Determine which way we will strafe
							if (ThreadLocalRandom.current().nextFloat() > ThreadLocalRandom.current()
									.nextFloat()) {
								strafeDir = -1;
							} else {
								strafeDir = 1;
							}

							//Determine how long to wait before strafing
							strafeTime = (int) (10 * ThreadLocalRandom.current().nextFloat() * dodgeChance);
							//Occasionally zigzag while strafing
							if (ThreadLocalRandom.current().nextFloat() > .75) {
								zigzag = true;
							}

							if (ThreadLocalRandom.current().nextFloat() > dodgeChance + 0.3f) {
								if (ThreadLocalRandom.current().nextFloat() > ThreadLocalRandom.current()
										.nextFloat()) {
									moveDir = -1;
								} else {
									moveDir = 1;
								}
								moveDelay = (int) (30 * ThreadLocalRandom.current().nextFloat());
								if (ThreadLocalRandom.current().nextFloat() > .85) {
									reverseMove = true;
								}
							}
						}
					}
					// Modes 3 and 4 drop strafing: a strafe of -1 becomes moveDir -1, and skill
					// below 60 always gets moveDir -1.
					if (mode == 3 || mode == 4) {
						if (strafeDir == -1) {
							moveDir = -1;
						}
						strafeDir = 0;
						if (bot.skill < 60.0f) {
							moveDir = -1;
						}
					}
				} else {
					state = -1;
				}
				if (!hasTarget) {
					hasTarget = true;
				}
				// mode 3 is consumed here, becoming 4 and postponing the next decision by 30
				// frames.
				if (mode == 3) {
					mode = 4;
					decisionInterval += 30;
				}
			}
			// State 1 can run in the same call that set it, and its exit to state 2 is handled at
			// once by the block after it.
			if (state == 1) {
				//We are currently strafing
				//Increment phasetimer
				phaseTicks++;

				if (strafeDir != 0 && phaseTicks > strafeTime) {
					//Allow for zigzagging during strafing maneuvers
					if (zigzag && Math.abs(bot.horizontalAngle - startX) > 180) {
						if (strafeDir == -1) {
							strafeDir = 1;
						} else {
							strafeDir = -1;
						}
						zigzag = false;
					}
					if (strafeDir == -1) {
						firing = true;
						rotatingRight = true;
					} else {
						firing = true;
						rotatingLeft = true;
					}
				}
				if (moveDir != 0 && phaseTicks > moveDelay) {
					if (reverseMove && Math.abs(bot.verticalAngle - startY) > 180) {
						if (moveDir == -1) {
							moveDir = 1;
						} else {
							moveDir = -1;
						}
						reverseMove = false;
					}
					if (moveDir == -1) {
						firing = true;
						turnLeft = true;
					} else {
						firing = true;
						moveForward = true;
						// Forward moves also spend one boost per tick while boostsLeft is
						// positive, adding turnLeft.
						if (boostsLeft > 0) {
							turnLeft = true;
							boostsLeft--;
						}
					}
				}
				// Exit uses a different ratio from entry: the threat sum times 100 over (range -
				// 300). A larger strafeRange lowers the threshold and keeps the ship strafing
				// longer.
				float threatScore = (bot.threat[0] + bot.threat[1] + bot.threat[2] + bot.threat[3])
						* 100.0f / (craft.range - 300);

				if (threatScore < -strafeRange) {
					state = 2;
					leftDodged = false;
					rightDodged = false;
					leftBlocked = false;
					rightBlocked = false;
					phaseStep = 0;
					aimAdjusted = false;

					blockedSide = false;
					sideRight = false;
					sideLeft = false;
				}
			}
			if (state == 2) {
				//Dodge the ammo
				if (phaseStep == 0) {
					// On the first dodge tick, vertical forces select the left check and
					// horizontal forces the right check; both can be selected.
					if (bot.upForce != 0 || bot.downForce != 0) {
						sideLeft = true;
					}
					if (bot.rightForce != 0 || bot.leftForce != 0) {
						sideRight = true;
					}
					phaseStep = 1;
				}

				// Steps advance from 1 to 2 on an impact, and from 2 to 3 on the first tick
				// without one. At that point a steady ship may swap sides, with a chance set by
				// accuracy.
				if (bot.impact) {
					if (phaseStep == 1) {
						phaseStep = 2;
					}
				} else if (phaseStep == 2) {
					//Determine side of ship
					if (bot.steady && ThreadLocalRandom.current().nextFloat() > accuracy) {
						if (sideLeft) {
							sideLeft = false;
							sideRight = true;
						} else if (sideRight) {
							sideLeft = true;
							sideRight = false;
						}
					}
					phaseStep = 3;
				}

				//Check left
				if (sideLeft) {
					// myAngle is the absolute value of the normalised vertical angle plus 90, in
					// [0, 180]; 90 is the pivot between moveForward and turnLeft.
					int myAngle = bot.verticalAngle + 90;
					while (myAngle < 0) {
						myAngle += 360;
					}
					while (myAngle > 180) {
						myAngle -= 360;
					}
					myAngle = Math.abs(myAngle);
					// blockedSide latches once leftBlocked or rightDodged is set while the
					// horizontal force difference is under 5; only the start of state 2 clears it.
					if (bot.rightForce - bot.leftForce < 5) {
						if (leftBlocked || rightDodged) {
							blockedSide = true;
						}
					}
					if (bot.upForce > bot.downForce) {
						if (bot.steady) {
							if (blockedSide) {
								if (myAngle > 90) {
									moveForward = true;
								} else {
									turnLeft = true;
								}
							} else {
								if (!leftBlocked) {
									turnLeft = true;
								}
							}
						} else {
							// An unsteady ship reacts only when canDodge is set and the angle is
							// more than 30 from 90, and the side it tried is then recorded.
							if (blockedSide) {
								if (canDodge && Math.abs(myAngle - 90) > 30) {
									if (myAngle > 90) {
										moveForward = true;
									} else {
										turnLeft = true;
									}
								}
							} else {
								if (ThreadLocalRandom.current().nextFloat() > accuracy) {
									moveForward = true;
								}
							}
							leftBlocked = true;
						}
					} else {
						if (bot.steady) {
							if (blockedSide) {
								if (myAngle > 90) {
									moveForward = true;
								} else {
									turnLeft = true;
								}
							} else {
								if (!rightDodged) {
									moveForward = true;
								}
							}
						} else {
							if (blockedSide) {
								if (canDodge && Math.abs(myAngle - 90) > 30) {
									if (myAngle > 90) {
										moveForward = true;
									} else {
										turnLeft = true;
									}
								}
							} else {
								if (ThreadLocalRandom.current().nextFloat() > accuracy) {
									turnLeft = true;
								}
							}
							rightDodged = true;
						}
					}
				}
				// Same scheme on the horizontal angle, flipped 180 when mirrored, using rotation
				// flags and a threshold of 10. Nothing follows, so every return simply ends the
				// tick.
				if (sideRight) {
					int myAngle = bot.horizontalAngle + 90;
					if (mirrored) {
						myAngle += 180;
					}
					while (myAngle < 0) {
						myAngle += 360;
					}
					while (myAngle > 180) {
						myAngle -= 360;
					}
					myAngle = Math.abs(myAngle);
					if (bot.rightForce - bot.leftForce < 10) {
						if (rightBlocked || leftDodged) {
							aimAdjusted = true;
						}
					}
					if (bot.rightForce > bot.leftForce) {
						if (bot.steady) {
							if (aimAdjusted) {
								if (myAngle > 90) {
									rotatingRight = true;
									return;
								} else {
									rotatingLeft = true;
									return;
								}
							} else {
								if (!rightBlocked) {
									rotatingRight = true;
									return;
								}
								return;
							}
						} else {
							if (aimAdjusted) {
								if (canDodge && Math.abs(myAngle - 90) > 30) {
									if (myAngle > 90) {
										rotatingRight = true;
									} else {
										rotatingLeft = true;
									}
								}
							} else {
								if (ThreadLocalRandom.current().nextFloat() > accuracy) {
									rotatingLeft = true;
								}
							}
							rightBlocked = true;
							return;
						}
					} else {
						if (bot.steady) {
							if (aimAdjusted) {
								if (myAngle > 90) {
									rotatingRight = true;
									return;
								} else {
									rotatingLeft = true;
									return;
								}
							} else {
								if (!leftDodged) {
									rotatingLeft = true;
									return;
								}
								return;
							}
						} else {
							if (aimAdjusted) {
								if (canDodge && Math.abs(myAngle - 90) > 30) {
									if (myAngle > 90) {
										rotatingRight = true;
									} else {
										rotatingLeft = true;
									}
								}
							} else {
								if (ThreadLocalRandom.current().nextFloat() > accuracy) {
									rotatingRight = true;
								}
							}
							leftDodged = true;
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Takes both x values first, then both y values. Callers divide coordinates by 100 first,
	 * keeping the int products smaller.
	 */
	protected int distanceSquared(int x1, int x2, int y1, int y2) {
		return (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
	}

	public int distance(int x1, int x2, int y1, int y2) {
		// Same argument order as distanceSquared, with the root truncated to int; e.g. (0, 3, 0,
		// 4) gives 5.
		return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	/**
	 * Reset the brain and give each bot the waypoint four before its nearest one.
	 */
	public void assignTargets(int replay) {
		targetAngle = 0;
		evadeTimer = 0;
		hasTarget = false;
		mode = 0;
		lastTurnAngle = 0;

		boostsLeft = 0;
		for (int z = 0; z < Race.botCount; z++) {
			// leastDist -10 is a sentinel that accepts the first waypoint, and the strict < keeps
			// the lower index on ties.
			int leastDist = -10;
			for (int x = 0; x < Race.waypointCount; x++) {
				if (distanceSquared(Race.botX[z] / 100, Race.waypointX[x] / 100,
						Race.botY[z] / 100, Race.waypointY[x] / 100) < leastDist
						|| leastDist == -10) {
					leastDist = distanceSquared(Race.botX[z] / 100,
							Race.waypointX[x] / 100, Race.botY[z] / 100, Race.waypointY[x] / 100);
					assignedWaypoints[z] = x;
				}
			}
		}
		for (int x = 0; x < Race.botCount; x++) {
			// Each start moves back four waypoints, wrapping with Race.lapLength; e.g. a nearest
			// waypoint of 2 becomes lapLength - 2.
			assignedWaypoints[x] -= 4;
			if (assignedWaypoints[x] < 0) {
				assignedWaypoints[x] = Race.lapLength + assignedWaypoints[x];
			}
		}
		// Clears the same per-tick flags as resetState, on top of the decision state reset above.
		rotatingRight = false;
		rotatingLeft = false;
		moveForward = false;
		turnLeft = false;
		firing = false;
		idleTicks = 0;

		attacking = false;
		braking = false;
		retreating = false;
		recentlyHit = false;
		wasBlocked = false;
	}
}
