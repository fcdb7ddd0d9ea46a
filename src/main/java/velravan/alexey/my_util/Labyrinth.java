/*
 * Carves a random maze on a grid of boolean road cells and finds routes through it.
 * generateLabyrinth grows roads from the start by random walks and jumps to new carving points
 * until none is left. It then fills the cost table, runs a full search from the start and makes
 * the farthest road cell the finish. position and orientation are shared between the walk methods,
 * and WayFinder reads the enclosing map, so generateLabyrinth must run before findWay or before
 * any WayFinder is built.
 */
package velravan.alexey.my_util;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Генератор лабиринта и поиск пути в нём.
 */
public class Labyrinth {

    // переменная для перемещения квадратика
    int orientation;
    //  координаты квадратика
    int[] position = new int[2];
    //  массив данных, номер ячейки это координаты
    public Map map;

    // запускаем генерацию лабиринта, и ищем длинный путь, рандом
    public Map generateLabyrinth(int mapSizeX, int mapSizeY, int[] start) {
        // A new Map replaces any earlier one; start is stored by reference, not copied.
        map = new Map(mapSizeX, mapSizeY);
        map.start = start;
        generateLabyrinth(start);
        // getMapWidth gives each road cell reachable from start its step count from start, while
        // walls keep 0. It relies on the cost table filled inside the private generateLabyrinth
        // call above.
        int[][] mapWidth = new WayFinder().getMapWidth();
        int maxWay = 0;
        // Cloned so that writing the finish coordinates leaves start unchanged; if no cell scores
        // above 0, as in a one-cell maze, the finish stays on the start.
        int[] finish = start.clone();
        for (int x0 = 0; x0 < mapWidth.length; x0++) {
            for (int y0 = 0; y0 < mapWidth[x0].length; y0++) {
                // The strict comparison keeps the first cell found in x-then-y order among ties.
                if (mapWidth[x0][y0] > maxWay) {
                    maxWay = mapWidth[x0][y0];
                    finish[0] = x0;
                    finish[1] = y0;
                }
            }
        }
        // This replaces the finish picked inside the private generateLabyrinth.
        map.finish = finish;
        return map;
    }

    /**
     * Marks the start as road, then alternates random walks with jumps to new carving points until
     * goToEmptyPosition finds none.
     */
    private void generateLabyrinth(int[] start) {
        Log.d("generateWay", "generateWay startX" + start[0] + "  starty" + start[1]);

        //генерирует стартовую точку
        position[0] = start[0];
        position[1] = start[1];
        map.setRoad(start[0], start[1], true);
        // buildWay starts from position, which the last successful step or jump left on the last
        // carved cell.
        do {
            buildWay();
        }
        //переходим в любую свободную клетку, откуда можно продолжить дорогу
        while (goToEmptyPosition(start));

        //заполняем массив, где ищем самый длинный путь
        map.invalidateWayTable();
        // Only the value 1 is above 0 and below 10000, so this picks the first road cell in
        // x-then-y order, e.g. (0,2) before (1,0).
        int maxWay = 0;
        for (int x0 = 0; x0 < map.mapSizeX; x0++) {
            for (int y0 = 0; y0 < map.mapSizeY; y0++) {
                if (map.wayTable[x0][y0] > maxWay && map.wayTable[x0][y0] < 10000) {
                    maxWay = map.wayTable[x0][y0];
                    map.finish[0] = x0;
                    map.finish[1] = y0;
                }
            }
        }
    }

    //генерируем дорожку, шаг в любом направлении, и цикл с вероятностью 0,7 какой адрес еще выбрать
    void buildWay() {
        // position is already road here, because the step or jump that placed it carved it.
        map.setRoad(position[0], position[1], true);
        // Values 0 to 3 map to +y, +x, -y and -x in step.
        orientation = (int) (Math.random() * 4);
        while (true) {
            // With chance 0.7 a new direction is drawn before each step; otherwise the walk keeps
            // the current one.
            if (Math.random() < 0.7f)
                orientation = (int) (Math.random() * 4);
            if (!step())
                break;
        }
    }

    //шагаем в одном из 4 направлений, не более 15 попыток
    private boolean step() {
        // The first try uses the current orientation and the other 14 draw random ones, so
        // directions can repeat. Returns false when all 15 fail, which ends the walk in buildWay.
        for (int i = 0; i < 15; i++) {
            if (i != 0) orientation = (int) (Math.random() * 4);
            switch (orientation) {
                //  росматривает пробел вокруг точки и рисует дорожки
                case 0:
                    if (tryToMakeRoadStep(position[0], position[1] + 1)) return true;
                    break;
                case 1:
                    if (tryToMakeRoadStep(position[0] + 1, position[1])) return true;
                    break;
                case 2:
                    if (tryToMakeRoadStep(position[0], position[1] - 1)) return true;
                    break;
                case 3:
                    if (tryToMakeRoadStep(position[0] - 1, position[1])) return true;
                    break;
            }
        }
        return false;
    }

    // ищет свободную клетку, где можно продолжить дорогу: сначала случайно, потом перебором
    private boolean goToEmptyPosition(int[] start) {
        // Twenty random cells are tried first; on success tryToMakeRoadStep has already carved the
        // cell and moved position there.
        for (int i = 0; i < 20; i++) {
            if (tryToMakeRoadStep((int) (Math.random() * map.mapSizeX), (int) (Math.random() * map.mapSizeY)))
                return true;
        }

        // The full scan makes a false result certain: no cell in the grid can be carved.
        for (int x0 = 0; x0 < map.mapSizeX; x0++) {
            for (int y0 = 0; y0 < map.mapSizeY; y0++) {
                if (tryToMakeRoadStep(x0, y0))
                    return true;
            }
        }

        return false;
    }

    // проверяет дорогу - если она уже есть - ничего не делает.
    // считает вокруг себя блоки что они есть, если один , а не 2 и 3, то рисуем дорожку
    private boolean tryToMakeRoadStep(int indexX, int indexY) {
        // Off-grid cells read as not road, so they pass this check and are rejected by the bounds
        // test below.
        if (map.getRoad(indexX, indexY)) return false;
        // Counts road cells among the four neighbors; off-grid neighbors count as none.
        int k = 0;
        if (map.getRoad(indexX + 1, indexY)) {
            k++;
        }
        if (map.getRoad(indexX - 1, indexY)) {
            k++;
        }
        if (map.getRoad(indexX, indexY + 1)) {
            k++;
        }
        if (map.getRoad(indexX, indexY - 1)) {
            k++;
        }
        // Exactly one road neighbor means the new cell joins a single existing road cell. The
        // roads therefore form a tree with one route between any two cells, because carving a cell
        // with two road neighbors would close a loop.
        if (k == 1 && indexX >= 0 && indexX < map.mapSizeX && indexY >= 0 && indexY < map.mapSizeY) {
            position[0] = indexX;
            position[1] = indexY;
            map.setRoad(position[0], position[1], true);
            return true;
        }
        return false;
    }

    // ищем путь от старта до финиша
    List<int[]> findWay() {
        // getWay returns null when the finish cannot be reached from the start.
        List<int[]> way = new LinkedList<int[]>();
        //поиск пути
        way = new WayFinder().getWay(map.start, map.finish);
        return way;
    }

    /**
     * Search state for one run over the enclosing map; the constructor sizes its arrays from the
     * current map.
     */
    public class WayFinder {
        //Таблица учета позициий
        int linksTable[][][];

        /**
         * linksTable holds one int[2] per cell. The open and closed lists compare arrays by
         * identity, so every reference to a cell must be this same array for contains and remove
         * to match.
         */
        public WayFinder() {
            linksTable = new int[map.mapSizeX][map.mapSizeY][2];
        }
        //Считает стоимость пути от старта до каждой клетки
        public int[][] getMapWidth() {
            long time = System.currentTimeMillis();
            int[][] wayTable = map.getWayTable();
            ArrayList<int[]> open = new ArrayList<int[]>();
            ArrayList<int[]> close = new ArrayList<int[]>();
            int[][] g_score = new int[map.mapSizeX][map.mapSizeY];
            int[][] h_score = new int[map.mapSizeX][map.mapSizeY];
            int[][] f_score = new int[map.mapSizeX][map.mapSizeY];
            int[][][] came_from = new int[map.mapSizeX][map.mapSizeY][2];
            int[] x;
            g_score[map.start[0]][map.start[1]] = 0;    // Cost from start along best known path.
            // Heuristic estimate to goal.
            h_score[map.start[0]][map.start[1]] = heuristic_cost_estimate(map.start, map.start);
            f_score[map.start[0]][map.start[1]] = g_score[map.start[0]][map.start[1]] + h_score[map.start[0]][map.start[1]];
            // Storing map.start itself lets reconstruct_path stop by identity when it reaches the
            // start.
            linksTable[map.start[0]][map.start[1]] = map.start;
            open.add(map.start);
            // There is no goal test, so the loop runs until every road cell reachable from start
            // is closed; the heuristic here measures the distance back to start.
            while (!open.isEmpty()) {
                x = minimum_from_open(open, f_score);
                open.remove(x);
                close.add(x);
                findWaysAroundPoint(x, open, close, g_score, h_score, f_score, wayTable, came_from, map.start);
            }
            System.out.println("Time:" + (System.currentTimeMillis() - time) + "   close:" + close.size());
            // Walls and unvisited cells stay 0 in the returned array, the same value as the start.
            return g_score;
        }

        //Ищет путь от start до finish (A*)
        public LinkedList<int[]> getWay(int[] start, int[] finish) {
            long time = System.currentTimeMillis();
            int[][] wayTable = map.getWayTable();
            ArrayList<int[]> open = new ArrayList<int[]>();
            ArrayList<int[]> close = new ArrayList<int[]>();
            int[][] g_score = new int[map.mapSizeX][map.mapSizeY];
            int[][] h_score = new int[map.mapSizeX][map.mapSizeY];
            int[][] f_score = new int[map.mapSizeX][map.mapSizeY];
            int[][][] came_from = new int[map.mapSizeX][map.mapSizeY][2];
            int[] x;
            g_score[start[0]][start[1]] = 0;    // Cost from start along best known path.
            // Heuristic estimate to goal.
            h_score[start[0]][start[1]] = heuristic_cost_estimate(start, finish);
            f_score[start[0]][start[1]] = g_score[start[0]][start[1]] + h_score[start[0]][start[1]];
            // start and finish become the canonical arrays for their cells, so the finish test
            // below and later contains calls see the caller's own arrays.
            linksTable[start[0]][start[1]] = start;
            linksTable[finish[0]][finish[1]] = finish;
            open.add(start);
            while (!open.isEmpty()) {
                x = minimum_from_open(open, f_score);
                // Checked before removal, so the search stops when the finish is the lowest-f open
                // cell.
                if (x[0] == finish[0] && x[1] == finish[1]) {
                    System.out.println("Time:" + (System.currentTimeMillis() - time) + "   close:" + close.size());
                    // The path runs from finish backwards and leaves out start: for start, A, B,
                    // finish it gives [finish, B, A].
                    return reconstruct_path(finish, came_from);
                }
                open.remove(x);
                close.add(x);
                findWaysAroundPoint(x, open, close, g_score, h_score, f_score, wayTable, came_from, finish);
            }
            // Reached when open empties without reaching finish.
            return null;
        }

        /**
         * Linear scan for the open cell with the lowest f; ties keep the earliest added, and null
         * comes back if no f is below 100000000.
         */
        private int[] minimum_from_open(ArrayList<int[]> open, int[][] f_score) {
            int minStepScore = 100000000;
            int[] minNode = null;
            int[] x;
            for (int i = 0; i < open.size(); i++) {
                x = open.get(i);
                if (f_score[x[0]][x[1]] < minStepScore) {
                    minStepScore = f_score[x[0]][x[1]];
                    minNode = x;
                }
            }
            return minNode;
        }

        /**
         * Manhattan distance times 16, so (2,3) to (5,1) gives (3+2)*16 = 80. Each road step costs
         * only 1, so this term outweighs g and pulls the search toward the goal.
         */
        private int heuristic_cost_estimate(int[] start, int[] goal) {
            return (Math.abs(start[0] - goal[0]) + Math.abs(start[1] - goal[1])) * 16;
        }

        /**
         * Обходит соседние проходимые клетки и обновляет для них оценки и ссылку на предыдущую клетку.
         */
        private void findWaysAroundPoint(int[] x, ArrayList<int[]> open, ArrayList<int[]> close, int[][] g_score, int[][] h_score, int[][] f_score, int[][] wayTable, int[][][] came_from, int[] finish) {
            ArrayList<int[]> neighbor_nodes = new ArrayList<int[]>();

            // A wall cell adds no neighbors; only passable cells expand.
            if (wayTable[x[0]][x[1]] < 1000) {
                if (x[0] > 0) {
                    // Rewrites the contents of the cell's existing array with the same coordinates
                    // and creates no new one, so identity across calls is kept.
                    linksTable[(x[0] - 1)][x[1]][0] = x[0] - 1;
                    linksTable[(x[0] - 1)][x[1]][1] = x[1];
                    if (wayTable[x[0] - 1][x[1]] < 1000) {
                        neighbor_nodes.add(linksTable[(x[0] - 1)][x[1]]);
                    }
                }
                if (x[0] < map.mapSizeX - 1) {
                    linksTable[(x[0] + 1)][x[1]][0] = x[0] + 1;
                    linksTable[(x[0] + 1)][x[1]][1] = x[1];
                    if (wayTable[x[0] + 1][x[1]] < 1000) {
                        neighbor_nodes.add(linksTable[(x[0] + 1)][x[1]]);
                    }
                }
                if (x[1] > 0) {
                    linksTable[(x[0])][x[1] - 1][0] = x[0];
                    linksTable[(x[0])][x[1] - 1][1] = x[1] - 1;
                    if (wayTable[x[0]][x[1] - 1] < 1000) {
                        neighbor_nodes.add(linksTable[(x[0])][x[1] - 1]);
                    }
                }
                if (x[1] < map.mapSizeY - 1) {
                    linksTable[(x[0])][x[1] + 1][0] = x[0];
                    linksTable[(x[0])][x[1] + 1][1] = x[1] + 1;
                    if (wayTable[x[0]][x[1] + 1] < 1000) {
                        neighbor_nodes.add(linksTable[(x[0])][x[1] + 1]);
                    }
                }
            }
            int tentative_g_score;
            boolean tentative_is_better = false;
            for (int i = 0; i < neighbor_nodes.size(); i++) {
                // Closed cells are not scored again.
                if (close.contains(neighbor_nodes.get(i))) {
                    continue;
                }
                int xx = neighbor_nodes.get(i)[0];
                int yy = neighbor_nodes.get(i)[1];
                // A step costs the entry cost of the neighbor, which is 1 on road.
                tentative_g_score = g_score[x[0]][x[1]] + wayTable[xx][yy];
                // On first sight a cell always gets scores and a parent.
                if (!open.contains(neighbor_nodes.get(i))) {
                    open.add(neighbor_nodes.get(i));
                    tentative_is_better = true;
                } else if (tentative_g_score < g_score[xx][yy])
                    tentative_is_better = true;
                else {
                    tentative_is_better = false;
                }
                if (tentative_is_better) {
                    // came_from stores x itself, the canonical array, which reconstruct_path later
                    // follows.
                    came_from[xx][yy] = x;
                    g_score[xx][yy] = tentative_g_score;
                    h_score[xx][yy] = heuristic_cost_estimate(neighbor_nodes.get(i), finish);
                    f_score[xx][yy] = g_score[xx][yy] + h_score[xx][yy];
                }
            }
        }

        /**
         * Follows parents from y until it reaches the array identical to map.start, which is not
         * added.
         */
        private LinkedList<int[]> reconstruct_path(int[] y, int[][][] came_from) {
            LinkedList<int[]> steps = new LinkedList<int[]>();
            while (y != map.start) {
                steps.add(y);
                y = came_from[y[0]][y[1]];
            }
            return steps;
        }
    }

    //Класс-массив, для расставления квадратиков.
    public class Map {
        //константы
        public static final int KIRPICHI = 3000001;
        public static final int BETON = 3000003;
        public static final int START = 3000006;
        public static final int FINISH = 3000007;
        public static final int ROAD = 3000008;
        //установка размера
        public int mapSizeX, mapSizeY;
        /**
         * Set by Labyrinth.generateLabyrinth, which also overwrites finish.
         */
        public int[] start;
        public int[] finish = new int[2];
        boolean[][] road;
        /**
         * Filled by invalidateWayTable; it stays all 0 until then.
         */
        int[][] wayTable;

        public Map(int mapSizeX, int mapSizeY) {
            this.mapSizeX = mapSizeX;
            this.mapSizeY = mapSizeY;

            road = new boolean[this.mapSizeX][this.mapSizeY];
            wayTable = new int[this.mapSizeX][this.mapSizeY];
        }

        public int[][] getWayTable() {
            return wayTable;
        }

        /**
         * Можно ли пройти по клетке.
         */
        public boolean isRunnable(int x1, int y1) {
            //если позиция корректная
            if (isIndexCorrect(x1, y1)) {
                // Off-grid cells give false instead of throwing.
                return getRoad(x1, y1);
            } else return false;
        }

        // заполняет таблицу стоимости прохода: дорога 1, стена 100000
        public void invalidateWayTable() {
            // Must run after carving and before any WayFinder search, because the search reads
            // this table.
            for (int x = 0; x < mapSizeX; x++) {
                for (int y = 0; y < mapSizeY; y++) {
                    boolean bb = getRoad(x, y);
                    int wayCost = bb ? 1 : 100000;
                    wayTable[x][y] = wayCost;
                }
            }
        }

        public boolean[][] getRoad() {
            // clone copies only the outer array; the rows are shared, so writing into a row
            // changes this map.
            return road.clone();

        }

        //возвращает, есть ли дорога в клетке
        public boolean getRoad(int indexX, int indexY) {
            // Off-grid reads give false, which lets tryToMakeRoadStep probe neighbors past the
            // edge.
            if (!isIndexCorrect(indexX, indexY)) return false;
            return road[indexX][indexY];
        }

        //ставит или убирает дорогу в клетке
        public void setRoad(int indexX, int indexY, boolean value) {
            // Off-grid writes are ignored.
            if (!isIndexCorrect(indexX, indexY)) return;
            road[indexX][indexY] = value;
        }

        boolean isIndexCorrect(int indexX, int indexY) {
            return indexX >= 0 && indexX < mapSizeX && indexY >= 0 && indexY < mapSizeY;
        }
    }
}
