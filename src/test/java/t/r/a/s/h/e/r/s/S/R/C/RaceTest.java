package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RaceTest {

    final BotBrain brain = new BotBrain();
    final Pilot bot = new Pilot();
    final Craft craft = new Craft();

    @BeforeEach
    void race() {
        Race.waypointCount = 2;
        Race.waypointX[0] = 10000;
        Race.waypointActions[0] = 2;
        ShipStats.maxHealth[0] = 100;
        bot.health = 100;
        bot.energy = 200;
        bot.skill = 20;
        bot.navigating = true;
    }

    @Test
    void thinkFliesTowardsTheWaypointAndActsOnIt() {
        // The waypoint lies to the right: -90 degrees against a heading of 0.
        brain.think(bot, craft);
        assertTrue(brain.moveForward);
        assertTrue(brain.firing);
        assertTrue(brain.rotatingLeft);
        assertFalse(brain.rotatingRight);
        craft.heading = -170;
        brain.think(bot, craft);
        assertTrue(brain.rotatingRight);
        bot.energy = 50;
        brain.think(bot, craft);
        assertFalse(brain.firing);
        bot.halted = true;
        brain.think(bot, craft);
        assertFalse(brain.moveForward || brain.firing || brain.rotatingLeft || brain.rotatingRight);
    }

    @Test
    void thinkBrakesByStandingAndSkill() {
        Match.totalPlayers = 8;
        Race.standings[0] = 3;
        bot.skill = 31;
        brain.think(bot, craft);
        assertTrue(brain.braking);
        brain.braking = false;
        bot.skill = 29;
        brain.think(bot, craft);
        assertFalse(brain.braking);
    }

    @Test
    void thinkWithoutNavigationWaitsOnLowThreat() {
        bot.navigating = false;
        craft.range = 1100;
        brain.think(bot, craft);
        assertEquals(-1, brain.state);
        assertTrue(brain.hasTarget);
    }

    @Test
    void resetStateKeepsFlagsByMode() {
        for (int mode : new int[] { 1, 3, 0 }) {
            brain.sprinting = brain.recentlyHit = brain.firing = true;
            brain.resetState(mode);
            assertFalse(brain.firing);
            assertEquals(mode == 1, brain.sprinting);
            assertEquals(mode != 0, brain.recentlyHit);
        }
    }

    @Test
    void assignTargetsStepsFourBackFromTheNearestWaypoint() {
        Race.botCount = 2;
        Race.waypointCount = 6;
        Race.lapLength = 6;
        for (int i = 0; i < 6; i++)
            Race.waypointX[i] = i * 1000;
        Race.botX[0] = 5100;
        Race.botX[1] = 1900;
        brain.firing = brain.hasTarget = true;
        brain.assignTargets(0);
        assertEquals(1, brain.assignedWaypoints[0]);
        assertEquals(4, brain.assignedWaypoints[1]);
        assertFalse(brain.firing || brain.hasTarget);
    }

    TurnResolver resolver = new TurnResolver();
    Racer[] racers = new Racer[3];
    RacerStats[] stats = new RacerStats[3];
    RaceState tracker = new RaceState();

    void racers(int... positions) {
        for (int i = 0; i < 3; i++) {
            racers[i] = new Racer();
            racers[i].position = positions[i];
            racers[i].racing = true;
            stats[i] = new RacerStats();
        }
        SpeedTable.segmentLengths[0] = 100;
    }

    @Test
    void resolveTurnPlacesRacersByPosition() {
        racers(3, 1, 2);
        racers[0].distance = 50;
        racers[1].counter = 7;
        resolver.resolveTurn(racers, stats, tracker, 3, 0, 5);
        assertArrayEquals(new int[] { 0, 2, 1 }, java.util.Arrays.copyOf(resolver.places, 3));
        assertEquals(0.5f, resolver.progress[0]);
        assertEquals(7, racers[1].lastCounter);
        assertEquals(3, resolver.activeCount);
        resolver.resolveTurn(racers, stats, tracker, 3, 0, 1);
        assertEquals(2, resolver.activeCount);
    }

    @Test
    void resolveTurnBreaksTiesByDistanceToTheNextPoint() {
        racers(2, 2, 1);
        resolver.size = 3;
        resolver.weights[2] = 1;
        resolver.posX[2] = 10000;
        stats[1].posX = 9000;
        resolver.resolveTurn(racers, stats, tracker, 3, 0, 5);
        assertEquals(1, resolver.places[0]);
        assertEquals(0, resolver.places[1]);
    }

    @Test
    void bonusCountdownSwitchesToTheRival() {
        racers(5, 4, 1);
        resolver.aggression = 10;
        resolver.rankBase = 5;
        resolver.rankScale = 1;
        resolver.resolveTurn(racers, stats, tracker, 3, 0, 1);
        assertEquals(29, resolver.bonusTurns);
        resolver.finished = true;
        for (int i = 0; i < 29; i++)
            resolver.resolveTurn(racers, stats, tracker, 3, 0, 1);
        assertEquals(1, tracker.trackedRacer);
        assertEquals(1, tracker.place);
    }

    @Test
    void volatilityIsTheLargestSpreadOver90() {
        resolver.size = 3;
        resolver.posX[1] = 450;
        resolver.posY[2] = 90;
        resolver.computeVolatility();
        assertEquals(5.0f, resolver.volatility);
    }
}
