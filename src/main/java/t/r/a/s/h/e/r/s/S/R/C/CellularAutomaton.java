/*
 * Runs a two-dimensional cellular automaton on a square grid of small integer states and draws it
 * with Java2D. The constructor stores a mode and calls reset. For the rule modes, reset sizes the
 * grid through configure, places a seed and its rule list through loadPattern, and then completes
 * the five-dimensional rule table with initRules or initExtendedRules. Mode 6 instead runs an ant
 * on an empty grid. tick computes one generation into the spare buffer, or moves the ant, and then
 * sleeps; paint draws whichever buffer currentBuffer names. configure must run before loadPattern,
 * because it allocates and clears the two buffers and the rule table that all later steps share.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;
import java.awt.Graphics2D;

public class CellularAutomaton
{

    /**
     * Width and height are used only as the area paint clears. The drawn grid covers gridSize *
     * (cellSize + cellGap) pixels each way, for example 50 * 8 = 400 in modes 0 to 2.
     */
    private int          width  = 500;
    private int          height = 500;

    /**
     * Side length of the square grid in cells. loadPattern places seeds from gridSize / 2 onward,
     * so a layout must fit between the centre and the far edge.
     */
    private int          gridSize;
    /**
     * Cell i starts at pixel i * (cellSize + cellGap), so with 7 and 1, cell 3 starts at pixel 24.
     */
    private int          cellSize;
    private int          cellGap;
    /**
     * Milliseconds that tick sleeps after each step.
     */
    private int          delay;
    /**
     * Two buffers indexed [buffer][first][second]. advance reads grids[currentBuffer] and writes
     * the other buffer, and paint draws the first index horizontally and the second vertically.
     */
    private int[][][]    grids;
    /**
     * Either 0 or 1; the buffer that holds the latest generation.
     */
    private int          currentBuffer;
    /**
     * Generations still to run. tick counts it down only while it is positive, and the value -127
     * both bypasses the freeze and is never decremented, so it runs without limit.
     */
    private int          stepsLeft;

    /**
     * Selects the setup in reset: 0 to 5 are rule-table automata and 6 is the ant. The default 7
     * matches no case.
     */
    private int          mode   = 7;

    /**
     * Next-state lookup indexed [centre][up][right][down][left] by the states of a cell and its
     * four neighbours, each 0 to 8. While the table is being built, -1 marks an entry that is not
     * yet defined.
     */
    private int[][][][][]      ruleTable;

    /**
     * Indexed directly by cell state, so states 0 to 8 each map to one colour.
     */
    private static final Color[] palette = { Color.black, Color.blue, Color.red, Color.green, Color.yellow, Color.magenta, Color.white, Color.cyan, Color.orange };

    /**
     * When true, advance treats the grid as a torus; when false, only interior cells are updated.
     */
    private boolean      wrapEdges;
    private boolean      paused;
    /**
     * Set by reset so that the next paint clears the surface first; paint clears the flag once it
     * has done so.
     */
    private boolean      needsRedraw = true;

    /**
     * Ant position, used only in mode 6. Row is the first grid index and column the second.
     */
    private int          cursorRow;
    private int          cursorCol;
    /**
     * The cell that the ant flipped on its last move, which paint draws after the first frame.
     */
    private int          flippedRow;
    private int          flippedCol;

    private final int    stateEmpty  = 0;
    private final int    stateHead   = 1;

    /**
     * Heading codes compared with cursorDir in tick: 0 decreases cursorCol, 1 decreases cursorRow,
     * 2 increases cursorCol and 3 increases cursorRow.
     */
    private final int    dirUp       = 0;
    private final int    dirRight    = 1;
    private final int    dirDown     = 2;
    private final int    dirLeft     = 3;
    private int          cursorDir   = 0;

    /* the map */

    private static final String[] seedLayoutA = {
            " 22222222",
            "2170140142",
            "2022222202",
            "272    212",
            "212    212",
            "202    212",
            "272    212",
            "21222222122222",
            "207107107111112",
            " 2222222222222" };

    /**
     * Each entry is six digits plus a space: centre state, then the up, right, down and left
     * neighbour states, then the next state. loadPattern reads the entries in steps of seven and
     * also stores each one in its three other rotations.
     */
    private static final String ruleStringA   = new String(
            "000000 000012 000020 000030 000050 000063 000071 000112 000122 000132 000212 000220 000230 000262 000272 000320 000525 000622 000722 001022 001120 002020 002030 002050 002125 002220 002322 005222 012321 012421 012525 012621 012721 012751 014221 014321 014421 014721 016251 017221 017255 017521 017621 017721 025271 " +
                    "100011 100061 100077 100111 100121 100211 100244 100277 100511 101011 101111 101244 101277 102026 102121 102211 102244 102263 102277 102327 102424 102626 102644 102677 102710 102727 105427 " +
                    "111121 111221 111244 111251 111261 111277 111522 112121 112221 112244 112251 112277 112321 112424 112621 112727 113221 " +
                    "122244 122277 122434 122547 123244 123277 124255 124267 125275 " +
                    "200012 200022 200042 200071 200122 200152 200212 200222 200232 200242 200250 200262 200272 200326 200423 200517 200522 200575 200722 201022 201122 201222 201422 201722 202022 202032 202052 202073 202122 202152 202212 202222 202272 202321 202422 202452 202520 202552 202622 202722 " +
                    "203122 203216 203226 203422 " +
                    "204222 " +
                    "205122 205212 205222 205521 205725 " +
                    "206222 206722 " +
                    "207122 207222 207422 207722 " +
                    "211222 211261 212222 212242 212262 212272 " +
                    "214222 " +
                    "215222 " +
                    "216222 " +
                    "217222 " +
                    "222272 222442 222462 222762 222772 " +
                    "300013 300022 300041 300076 " +
                    "300123 300421 300622 " +
                    "301021 301220 " +
                    "302511 " +
                    "401120 401220 401250 " +
                    "402120 402221 402326 402520 " +
                    "403221 " +
                    "500022 500215 500225 500232 500272 " +
                    "500520 " +
                    "502022 502122 502152 502220 502244 502722 " +
                    "512122 512220 512422 512722 " +
                    "600011 600021 " +
                    "602120 " +
                    "612125 612131 612225 " +
                    "700077 " +
                    "701120 701220 701250 " +
                    "702120 702221 702251 702321 702525 702720 " );

    /////////////////////////////////////////////////////////////////////////////

    private static final String[] seedLayoutB = {
            " 222222222222222",
            "27017017017011112",
            "21222222222222212",
            "202           212",
            "272           212",
            "212           212",
            "202           212",
            "272           212",
            "212           212",
            "202           212",
            "272           272",
            "212           202",
            "202           212",
            "272           272",
            "21222222222222202",
            "20710710710410412",
            " 222222222222225" };

    /**
     * Same entry format as the other rule strings. It is paired with seedLayoutB in mode 5, where
     * initExtendedRules supplies the neighbourhoods that are not listed.
     */
    private static final String ruleStringB   = new String(
            "000012 000043 000122 000152 000212 000242 000422 000452 000752 001022 002141 002171 002322 011221 012121 012321 012421 012451 012526 012626 012721 012751 013421 013721 014221 014251 014321 014351 014421 014621 017221 017251 017561 017621 017721 " +
                    "100011 100121 100211 100244 100277 101211 101244 101277 102021 102111 102121 102131 102211 102244 102277 102324 102414 102424 102434 102511 102527 102543 102577 102717 102727 102735 105121 105424 105727 " +
                    "106211 106244 106277 " +
                    "111121 111221 111244 111251 111277 111621 112121 112131 112151 112221 112244 112277 112321 112424 112434 112527 112543 112577 112626 112727 112735 113221 113321 115424 115727 " +
                    "116244 116277 " +
                    "122244 122277 122434 122737 123244 123277 124266 124333 126276 " +
                    "200012 200022 200042 200052 200060 200071 200122 200152 200212 200222 200232 200242 200260 200272 200324 200423 200452 200545 200575 200620 200722 " +
                    "200752 " +
                    "201022 201122 201222 201422 201722 " +
                    "202022 202032 202052 202065 202073 202122 202152 202212 202222 202232 202323 202422 202452 202525 202620 202650 202722 " +
                    "202752 " +
                    "203122 203222 203422 " +
                    "203452 " +
                    "203722 " +
                    "204122 204222 204422 " +
                    "205122 205425 205725 " +
                    "206125 206212 206425 206725 " +
                    "207122 207222 207722 " +
                    "211222 " +
                    "212222 212232 212242 212272 " +
                    "212323 " +
                    "213222 " +
                    "214222 " +
                    "216222 " +
                    "217222 " +
                    "222242 222272 222342 222372 222432 222442 222732 222772 " +
                    "223243 223273 " +
                    "300013 300022 300032 300043 300074 " +
                    "300123 300322 300421 " +
                    "301021 " +
                    "301250 " +
                    "302123 302423 302521 302723 " +
                    "303321 " +
                    "312123 312423 312521 312723 " +
                    "324243 324251 324273 325271 327273 " +
                    "400001 400021 401020 401120 401220 401250 401620 " +
                    "402120 402150 402221 402321 402626 " +
                    "403120 " +
                    "403221 " +
                    "500025 500125 500215 500232 500245 500275 500425 500725 " +
                    "502022 502052 502125 502152 502425 502725 " +
                    "503120 " +
                    "602022 602122 602220 602422 602722 " +
                    "612220 " +
                    "622240 622270 " +
                    "701020 701120 701220 701250 701620 " +
                    "702120 702150 702221 702320 702626 " +
                    "703120 " );

    ///////////////////////////////////////////////////////////////////////////////

    private static final String[] seedLayoutC = {
            " 22",
            "2312",
            "2342",
            " 25" };

    /**
     * Used by mode 0 with initRules, so any neighbourhood not listed keeps its centre state. The
     * last entry has no trailing space, and the parser still reads it because only the first six
     * characters of each entry are used.
     */
    private static final String ruleStringC   = new String(
            "000000 000010 000031 000420 " +
                    "000110 000120 000311 000330 " +
                    "000320 " +
                    "000200 000242 000233 " +
                    "004330 " +
                    "005120 " +
                    "001400 001120 001305 001310 001320 " +
                    "003020 " +
                    "003400 " +
                    "003420 " +
                    "003120 " +
                    "002040 002050 002010 002020 002420 002500 002520 " +
                    "002200 002250 " +
                    "002220 " +
                    "040000 " +
                    "050000 " +
                    "050500 " +
                    "010052 " +
                    "010022 010400 " +
                    "010100 " +
                    "020055 " +
                    "400233 405235 " +
                    "401233 442024 452020 415233 411233 412024 412533 432024 421433 422313 " +
                    "501302 " +
                    "502230 540022 542002 512024 530025 520025 520442 523242 " +
                    "522020 " +
                    "100000 100010 100033 100330 " +
                    "101233 103401 103244 " +
                    "111244 113244 112404 133244 121351 123444 123543 " +
                    "122414 122434 " +
                    "300100 300300 300211 300233 " +
                    "304233 301100 " +
                    "301211 303211 303233 302233 " +
                    "344233 343233 351202 353215 " +
                    "314233 311233 313251 313211 312211 335223 333211 320533 " +
                    "324433 325415 321433 321511 321321 323411 " +
                    "200000 200042 200032 200022 200442 200515 " +
                    "200112 200122 200342 200332 200242 200212 201502 203202 " +
                    "202302 244022 245022 " +
                    "242042 242022 254202 255042 " +
                    "252025 " +
                    "210042 214022 215022 212052 212055 " +
                    "212022 230052 234022 235002 " +
                    "235022 232042 232022 " +
                    "220042 220020 220533 221552" );

    /////////////////////////////////////////////////////////////////////////////

    private static final String[] seedLayoutD = {
            "11",
            "3411" };

    /**
     * Used by mode 1 with initRules, so unlisted neighbourhoods leave the cell unchanged.
     */
    private static final String ruleStringD   = new String(
            "000000 000200 000110 004420 006301 001447 " +
                    "003030 " +
                    "046000 060400 062102 051060 " +
                    "010420 " +
                    "010360 " +
                    "012152 032000 401033 410011 431206 640406 660630 616600 " +
                    "636000 " +
                    "000440 000260 000330 004512 005103 001540 " +
                    "003100 045002 060600 061110 051710 010506 010320 030400 " +
                    "076010 " +
                    "460313 " +
                    "410633 600000 " +
                    "640106 610006 616100 " +
                    "636100 " +
                    "000420 000231 000705 006030 " +
                    "002020 " +
                    "001210 040000 045600 060100 050006 020320 010140 016000 " +
                    "036000 " +
                    "400035 " +
                    "466633 410100 606100 660060 610106 613001 676600 000600 " +
                    "000100 " +
                    "004040 006440 001010 001110 040160 041040 " +
                    "060166 050306 024200 " +
                    "010154 " +
                    "016100 036606 " +
                    "400313 423106 411033 606313 660460 614004 630160 500000 " +
                    "000540 " +
                    "000152 004010 006110 001030 003000 044400 060066 " +
                    "062030 054040 023010 010340 012000 036300 405033 410061 431033 640006 660615 616000 630360 500044 500011 230000 " +
                    "100111 101044 146004 143321 166611 " +
                    "121121 117044 " +
                    "300111 340066 366611 374017 200100 100044 " +
                    "104414 101601 141403 160414 161101 112244 130414 " +
                    "304011 340611 314001 703010 203010 100011 " +
                    "104674 101301 141424 160111 161301 111044 133001 " +
                    "301471 340261 314676 703330 240400 100441 " +
                    "106101 103011 141141 164104 120414 113011 133011 " +
                    "301303 340211 313023 733630 210102 100414 " +
                    "105011 103103 141121 166644 124104 113601 " +
                    "300101 307141 344011 331001 " );

    /////////////////////////////////////////////////////////////////////////////

    private static final String[] seedLayoutE = {
            "11",
            "341" };

    /**
     * Used by mode 2 with initRules, so unlisted neighbourhoods leave the cell unchanged.
     */
    private static final String ruleStringE   = new String(
            "000000 000440 000547 000100 000110 000330 004040 004445 004100 001040 001010 001740 003000 003010 003030 007040 007030 007104 007110 " +
                    "040000 040070 047100 050007 017000 070000 070077 071010 " +
                    "400101 400313 401033 407103 411033 431033 " +
                    "500033 503330 " +
                    "100045 100011 100414 101044 101301 103011 107131 140414 141044 111044 133011 177711 " +
                    "304011 305011 305141 307141 344011 345011 354010 314001 377711 " +
                    "700000 700337 707100 707141 707110 717000 730007 770070 770711 " );

    /**
     * Stores the mode, surface size and generation budget, then builds the starting grid through
     * reset. A generations value of -127 means no limit, as tick shows.
     */
    public CellularAutomaton(final int mode, final int w, final int h, final int generations)
    {
        this.mode = mode;
        this.width = w;
        this.height = h;
        this.stepsLeft = generations;
        // reset must run after mode is assigned, because it chooses the pattern and rules from it.
        reset();
    }

    /**
     * Allocates fresh, zero-filled buffers and a rule table with every entry -1, which discards
     * any earlier pattern and rules. loadPattern, initRules and initExtendedRules all rely on
     * these arrays.
     */
    public void configure(final int gridsize, final int cellsize, final int cellgap, final int delay, final boolean wrapedges)
    {
        this.gridSize = gridsize;
        this.cellSize = cellsize;
        this.cellGap = cellgap;
        this.delay = delay;
        this.wrapEdges = wrapedges;
        this.grids = new int[2][this.gridSize][this.gridSize];

        // 9^5 = 59049 entries, one for each combination of centre and four neighbour states from 0
        // to 8.
        this.ruleTable = new int[9][9][9][9][9];
        for (int a = 0; a < 9; a++)
            for (int b = 0; b < 9; b++)
                for (int c = 0; c < 9; c++)
                    for (int d = 0; d < 9; d++)
                        for (int e = 0; e < 9; e++)
                            this.ruleTable[a][b][c][d][e] = -1;
    }

    /**
     * Accepts a generations count but does not pass it on, so stepsLeft stays as the constructor
     * set it.
     */
    public void configure(final int gridsize, final int cellsize, final int cellgap, final int delay, final int generations, final boolean wrapedges) {
        configure(gridsize, cellsize, cellgap, delay, wrapedges);
    }

    /**
     * Rebuilds the run from the current mode: new buffers, seed and rules, with buffer 0 as
     * current and a full repaint requested.
     */
    public void reset()
    {
        this.paused = false;
        this.needsRedraw = true;

        // loadPattern writes the seed into grids[currentBuffer], so this must be 0 before it runs,
        // and it must agree with the buffer that paint draws.
        this.currentBuffer = 0;

        switch (this.mode) {
            case 0: // ruleC
                // 50 cells of 7 pixels with a 1-pixel gap, 200 ms per step, and wrapping edges.
                configure(50, 7, 1, 200, 1, true);
                loadPattern(seedLayoutC, ruleStringC);
                initRules();
                break;

            case 1: // ruleD
                configure(50, 7, 1, 200, 1, true);
                loadPattern(seedLayoutD, ruleStringD);
                initRules();
                break;

            case 2: // ruleE
                configure(50, 7, 1, 200, 1, true);
                loadPattern(seedLayoutE, ruleStringE);
                initRules();
                break;

            case 3:
                // Mode 3 uses the same pattern as mode 4 but keeps fixed edges and lets unlisted
                // rules keep the centre state. Mode 4 wraps and uses the extended rules instead.
                configure(120, 4, 0, 10, 1, false);
                loadPattern(seedLayoutA, ruleStringA);
                initRules();
                break;

            case 4:
                configure(120, 4, 0, 10, 10, true);
                loadPattern(seedLayoutA, ruleStringA);
                initExtendedRules();
                break;

            case 5:
                configure(150, 3, 0, 20, 10, true);
                loadPattern(seedLayoutB, ruleStringB);
                initExtendedRules();
                break;

            case 6: // langton
                // Mode 6 loads no pattern or rules; the ant writes 0 and 1 straight into the grid.
                configure(100, 4, 0, 1, 1, false);
                // Starts the ant at the centre, 50,50 on the 100-cell grid.
                this.cursorRow = this.cursorCol = this.gridSize / 2;
                break;

            default:
                break;
        }
    }

    /**
     * Fills every undefined entry with its own centre state, so any neighbourhood the rule string
     * did not list leaves the cell unchanged. For example, [3][0][0][0][0] becomes 3 unless a rule
     * set it.
     */
    public void initRules() {
        for (int a = 0; a < 9; a++)
            for (int b = 0; b < 9; b++)
                for (int c = 0; c < 9; c++)
                    for (int d = 0; d < 9; d++)
                        for (int e = 0; e < 9; e++)
                            if (this.ruleTable[a][b][c][d][e] == -1)
                                this.ruleTable[a][b][c][d][e] = a;
    }

    /**
     * Writes the seed layout into grids[currentBuffer] from (gridSize / 2, gridSize / 2) onward
     * and records each rule entry in all four rotations. It must follow configure, which allocates
     * the arrays and marks every rule as -1.
     */
    public void loadPattern(final String[] seedLayout, final String ruleString) {
        final int centerx = this.gridSize / 2;
        final int centery = this.gridSize / 2;

        // Layout cells: each string is a column, each character a row
        for (int y = 0, ystart = centery; y < seedLayout.length; y++, ystart++) {
            // The character position becomes the first grid index, which paint draws horizontally,
            // so each string appears as a horizontal line of cells. With gridSize 50, the first
            // character of the first string lands at [25][25].
            for (int x = 0, xstart = centerx; x < seedLayout[y].length(); x++, xstart++) {
                String digitstr = seedLayout[y].substring(x, x + 1);
                // A space stands for state 0. Any other character must be a single digit, or
                // parseInt throws.
                if (digitstr.equals(" "))
                    digitstr = "0";
                this.grids[this.currentBuffer][xstart][ystart] = Integer.parseInt(digitstr);
            }
        }

        // Define rules
        for (int j = 0; j < ruleString.length(); j += 7) {
            // Entries are read every 7 characters: six digits plus a separator. Only characters j
            // to j + 5 are read, so the final entry needs no separator.
            final int a = Integer.parseInt(ruleString.substring(j + 0, j + 1));
            final int b = Integer.parseInt(ruleString.substring(j + 1, j + 2));
            final int c = Integer.parseInt(ruleString.substring(j + 2, j + 3));
            final int d = Integer.parseInt(ruleString.substring(j + 3, j + 4));
            final int e = Integer.parseInt(ruleString.substring(j + 4, j + 5));
            final int val = Integer.parseInt(ruleString.substring(j + 5, j + 6));
            // The four writes store the rule for each quarter turn of the neighbour ring. Entry
            // 000012, for example, makes a 0 cell with a single 1 neighbour become 2 whichever
            // side the 1 is on. Entries are applied in order, so a later entry or rotation with
            // the same indices overwrites an earlier one.
            this.ruleTable[a][b][c][d][e] = val;
            this.ruleTable[a][e][b][c][d] = val;
            this.ruleTable[a][d][e][b][c] = val;
            this.ruleTable[a][c][d][e][b] = val;
        }
    }

    /**
     * Counts how many of the four neighbour states are 1, 2, 4, 6 or 7 and reports whether at
     * least two are. Neighbours 1, 2, 0, 3 count two and give true; neighbours 1, 3, 5, 8 count
     * one and give false.
     */
    public boolean isTwoOrMoreActive(final int n, final int s, final int w, final int e) {
        int num = 0;
        if ((n == 1) || (n == 2) || (n == 4) || (n == 6) || (n == 7)) num++;
        if ((s == 1) || (s == 2) || (s == 4) || (s == 6) || (s == 7)) num++;
        if ((w == 1) || (w == 2) || (w == 4) || (w == 6) || (w == 7)) num++;
        if ((e == 1) || (e == 2) || (e == 4) || (e == 6) || (e == 7)) num++;
        if (num > 1) return (true);
        return (false);
    }

    /**
     * Completes the rule table for modes 4 and 5 after loadPattern. Entries the rule string left
     * undefined first get defaults chosen from the centre and neighbour states. Four fixed entries
     * are then forced, and every entry still -1 becomes 8. Rules from the string survive unless
     * they are one of those four forced entries.
     */
    public void initExtendedRules() {
        // Fill in arbitrary rules and define border beyond edges
        for (int a = 0; a < 9; a++) {
            for (int b = 0; b < 9; b++) {
                for (int c = 0; c < 9; c++) {
                    for (int d = 0; d < 9; d++) {
                        for (int e = 0; e < 9; e++) {
                            if (this.ruleTable[a][b][c][d][e] == -1) {
                                // Transparent across edges
                                if (a == 8) {
                                    this.ruleTable[a][b][c][d][e] = 0;
                                    continue;
                                }
                                // No neighbor in state 8
                                if ((b != 8) && (c != 8) && (d != 8) && (e != 8)) {
                                    switch (a) {
                                        // An empty centre becomes 1 only if a neighbour is 1 and
                                        // at least two neighbours are active. Neighbours 1, 1, 0,
                                        // 0 give 1, while 1, 0, 0, 0 give 0. The inner break
                                        // leaves the switch and skips the assignment of 0.
                                        case 0:
                                            if ((b == 1) || (c == 1) || (d == 1) || (e == 1))
                                                if (isTwoOrMoreActive(b, c, d, e)) {
                                                    this.ruleTable[a][b][c][d][e] = 1;
                                                    break;
                                                }
                                            this.ruleTable[a][b][c][d][e] = 0;
                                            break;

                                        case 1:
                                            // The checks run 7, then 6, then 4, so neighbours 7,
                                            // 4, 0, 0 give 7 even though the 4 also qualifies.
                                            if ((b == 7) || (c == 7) || (d == 7) || (e == 7))
                                                if (isTwoOrMoreActive(b, c, d, e)) {
                                                    this.ruleTable[a][b][c][d][e] = 7;
                                                    break;
                                                }
                                            if ((b == 6) || (c == 6) || (d == 6) || (e == 6))
                                                if (isTwoOrMoreActive(b, c, d, e)) {
                                                    this.ruleTable[a][b][c][d][e] = 6;
                                                    break;
                                                }
                                            if ((b == 4) || (c == 4) || (d == 4) || (e == 4))
                                                if (isTwoOrMoreActive(b, c, d, e)) {
                                                    this.ruleTable[a][b][c][d][e] = 4;
                                                    break;
                                                }
                                            break;

                                        case 2:
                                            // A 3 neighbour takes precedence over a 2 neighbour,
                                            // and neither case needs the active count.
                                            if ((b == 3) || (c == 3) || (d == 3) || (e == 3)) {
                                                this.ruleTable[a][b][c][d][e] = 1;
                                                break;
                                            }
                                            if ((b == 2) || (c == 2) || (d == 2) || (e == 2)) {
                                                this.ruleTable[a][b][c][d][e] = 2;
                                                break;
                                            }
                                            break;

                                        case 4:
                                        case 6:
                                        case 7:
                                            // These centres become 0 when a neighbour is 0 and at
                                            // least two neighbours are active; for example, 0, 1,
                                            // 2, 3 gives 0.
                                            if ((b == 0) || (c == 0) || (d == 0) || (e == 0))
                                                if (isTwoOrMoreActive(b, c, d, e)) {
                                                    this.ruleTable[a][b][c][d][e] = 0;
                                                    break;
                                                }
                                            break;

                                        default:
                                            break;
                                    }
                                    continue;
                                }
                                // Border rules: at least one neighbor in state 8
                                switch (a) {
                                    // Here at least one neighbour is 8 and the centre is 0 to 7.
                                    // Centres 2, 3 and 5 clear to 0, and centres 4, 6 and 7 become
                                    // 1.
                                    case 0:
                                    case 1:
                                        // Centre 0 with neighbours 8, 3, 0, 0 becomes 8. With
                                        // neighbours 8, 1, 0, 0 it keeps its state 0.
                                        if (((b >= 2) && (b <= 7)) || ((c >= 2) && (c <= 7)) || ((d >= 2) && (d <= 7)) || ((e >= 2) && (e <= 7))) {
                                            this.ruleTable[a][b][c][d][e] = 8;
                                            continue;
                                        }
                                        this.ruleTable[a][b][c][d][e] = a;
                                        break;

                                    case 2:
                                    case 3:
                                    case 5:
                                        this.ruleTable[a][b][c][d][e] = 0;
                                        break;

                                    case 4:
                                    case 6:
                                    case 7:
                                        this.ruleTable[a][b][c][d][e] = 1;
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fixed overrides for state 1
        this.ruleTable[1][1][1][5][2] = 8;
        // Together with the assignment above, these are the four rotations of one neighbourhood.
        // They are written after the defaults, so they replace whatever the rule string or the
        // defaults put there.
        this.ruleTable[1][1][5][2][1] = 8;
        this.ruleTable[1][5][2][1][1] = 8;
        this.ruleTable[1][2][1][1][5] = 8;

        // Any rule still undefined becomes 8
        for (int a = 0; a < 9; a++) {
            for (int b = 0; b < 9; b++) {
                for (int c = 0; c < 9; c++) {
                    for (int d = 0; d < 9; d++) {
                        for (int e = 0; e < 9; e++) {
                            // After this pass every entry is defined, so advance never reads -1
                            // from the table.
                            if (this.ruleTable[a][b][c][d][e] == -1)
                                this.ruleTable[a][b][c][d][e] = 8;
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes one generation from grids[currentBuffer] into the other buffer, then makes that
     * buffer current. Writing to a separate buffer keeps every cell reading its neighbours'
     * previous states.
     */
    public void advance() {
        // Without wrapping, the loops skip the outer ring so that neighbour indices stay in range.
        // The ring in the target buffer is never written and keeps whatever values that buffer
        // held.
        if (this.wrapEdges == false) {
            // Center cells only
            for (int i = 1; i < this.gridSize - 1; i++)
                for (int j = 1; j < this.gridSize - 1; j++)
                    this.grids[1 - this.currentBuffer][i][j] = this.ruleTable[this.grids[this.currentBuffer][i][j]][this.grids[this.currentBuffer][i][j - 1]][this.grids[this.currentBuffer][i + 1][j]][this.grids[this.currentBuffer][i][j + 1]][this.grids[this.currentBuffer][i - 1][j]];
        }else {
            // All cells
            for (int i = 0; i < this.gridSize; i++) {
                for (int j = 0; j < this.gridSize; j++) {
                    // Neighbour indices wrap around: on a 50-cell grid, j = 49 reads jceil 0 and j
                    // = 0 reads jfloor 49.
                    final int jceil = (j == (this.gridSize - 1)) ? 0 : j + 1;
                    final int jfloor = (j == 0) ? this.gridSize - 1 : j - 1;
                    final int iceil = (i == (this.gridSize - 1)) ? 0 : i + 1;
                    final int ifloor = (i == 0) ? this.gridSize - 1 : i - 1;

                    // The lookup order is centre, then [i][j-1], [i+1][j], [i][j+1], [i-1][j].
                    // These fill the up, right, down and left slots, the ring that loadPattern
                    // rotates.
                    this.grids[1 - this.currentBuffer][i][j] = this.ruleTable[this.grids[this.currentBuffer][i][j]][this.grids[this.currentBuffer][i][jfloor]][this.grids[this.currentBuffer][iceil][j]][this.grids[this.currentBuffer][i][jceil]][this.grids[this.currentBuffer][ifloor][j]];
                }
            }
        }

        // The swap comes only after every cell is written, so paint then draws the complete new
        // generation.
        this.currentBuffer = 1 - this.currentBuffer;
    }

    /**
     * Runs one step and then sleeps for delay milliseconds, so the call itself paces the
     * simulation. Mode 6 moves the ant; every other mode calls advance.
     */
    public void tick() {
        // Clock frozen?
        if (!this.paused && (this.stepsLeft <= 0) && (this.stepsLeft != -127)) {
            // When not paused and the budget is at zero or below (other than -127), each call only
            // sleeps half a second and returns, leaving the grid unchanged.
            try {
                Thread.sleep(500);
            } catch (final InterruptedException e) {
            }
            return;
        }

        // Dispatch
        if (this.mode == 6) { // langton ant
            // Remembers the cell about to be flipped, so paint can redraw just that cell.
            this.flippedRow = this.cursorRow;
            this.flippedCol = this.cursorCol;
            // On a 0 cell the heading code goes up by one and the cell becomes 1. On any other
            // value the heading goes down by one and the cell becomes 0.
            if (this.grids[this.currentBuffer][this.cursorRow][this.cursorCol] == 0) {
                this.cursorDir++;
                this.grids[this.currentBuffer][this.cursorRow][this.cursorCol] = 1;
            }else {
                this.cursorDir--;
                this.grids[this.currentBuffer][this.cursorRow][this.cursorCol] = 0;
            }
            // Brings the heading back into 0 to 3; for example, 4 becomes 0 and -1 becomes 3.
            if (this.cursorDir >= 4) this.cursorDir %= 4;
            if (this.cursorDir < 0) this.cursorDir += 4;
            // A move is skipped when it would leave the grid, so at an edge the ant stays put and
            // flips the same cell again on the next tick.
            if ((this.cursorDir == this.dirUp) && (this.cursorCol > 0)) this.cursorCol--;
            if ((this.cursorDir == this.dirRight) && (this.cursorRow > 0)) this.cursorRow--;
            if ((this.cursorDir == this.dirDown) && (this.cursorCol < (this.gridSize - 1))) this.cursorCol++;
            if ((this.cursorDir == this.dirLeft) && (this.cursorRow < (this.gridSize - 1))) this.cursorRow++;

        }else
            advance();

        // Only positive budgets count down, so -127 stays unchanged.
        if (this.stepsLeft > 0) this.stepsLeft--;

        try {
            // The sleep runs after every step, ant moves included, so in mode 6 each step takes at
            // least 1 ms.
            Thread.sleep(this.delay);
        } catch (final InterruptedException e) {

        }
    }

    /**
     * Draws grids[currentBuffer] onto a copy of the given Graphics2D. The copy is disposed at the
     * end, so the colours and background set here do not carry over to the caller's context.
     */
    public void paint(final Graphics2D g) {
        final Graphics2D g2 = (Graphics2D) g.create();
        g2.setBackground(Color.black);

        if (this.mode == 6) { // langton
            // A full repaint happens only once. After that only the cell the ant flipped is drawn,
            // on top of the previous frame.
            if (this.needsRedraw) {
                this.needsRedraw = false;
                g2.clearRect(0, 0, this.width, this.height);
                for (int i = 0; i < this.gridSize; i++)
                    for (int j = 0; j < this.gridSize; j++) {
                        // The ant grid uses two colours: 0 is black and any other value is red.
                        g2.setColor((this.grids[this.currentBuffer][i][j] == 0) ? Color.black : Color.red);
                        g2.fillRect(i * (this.cellSize + this.cellGap), j * (this.cellSize + this.cellGap), this.cellSize, this.cellSize);
                    }
            }else {
                // Only the most recent flipped cell is redrawn here, so this path depends on the
                // surface keeping the previous frame and on paint following each tick.
                g2.setColor((this.grids[this.currentBuffer][this.flippedRow][this.flippedCol] == 0) ? Color.black : Color.red);
                g2.fillRect(this.flippedRow * (this.cellSize + this.cellGap), this.flippedCol * (this.cellSize + this.cellGap), this.cellSize, this.cellSize);
            }
        }else {
            // Grids
            if (this.needsRedraw) {
                // In the rule modes the clear happens only on the first paint after reset. Every
                // cell is still redrawn on each call, so nothing depends on the old frame.
                g2.clearRect(0, 0, this.width, this.height);
                this.needsRedraw = false;
            }
            for (int i = 0; i < this.gridSize; i++)
                for (int j = 0; j < this.gridSize; j++) {
                    // Colour comes straight from the state; state 8, for example, draws orange.
                    g2.setColor(palette[this.grids[this.currentBuffer][i][j]]);
                    g2.fillRect(i * (this.cellSize + this.cellGap), j * (this.cellSize + this.cellGap), this.cellSize, this.cellSize);
                }
        }
        g2.dispose();
    }
}
