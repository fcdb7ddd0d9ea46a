/*
 * Tests the maze generator and its way finder on four map sizes, each with its own start cell.
 * Each map's road cells must form one tree rooted at the start, the finish must be the farthest
 * road cell from the start, and the way from WayFinder must be a chain of adjacent road cells
 * ending at the finish. The distances it checks against come from a breadth-first search in
 * distances, which walks the cells that isRunnable accepts.
 */
package velravan.alexey.my_util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The maze generator and its way finder, as a caller would use them. */
@RunWith(RobolectricTestRunner.class)
public class LabyrinthTest {

    /** Steps from start to every cell along road cells; -1 where none leads. */
    static int[][] distances(Labyrinth.Map map) {
        // Indexed by x then y to match the map's mapSizeX by mapSizeY layout, with -1 marking a
        // cell not yet reached.
        int[][] d = new int[map.mapSizeX][map.mapSizeY];
        for (int[] row : d) java.util.Arrays.fill(row, -1);
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        // Breadth-first order sets each cell's distance the first time it is reached, and that is
        // its shortest step count.
        d[map.start[0]][map.start[1]] = 0;
        queue.add(map.start);
        while (!queue.isEmpty()) {
            int[] c = queue.poll();
            // The four neighbours can fall off the map, for example x = -1. The index into d right
            // after relies on isRunnable being false there.
            for (int[] n : new int[][] {{c[0] + 1, c[1]}, {c[0] - 1, c[1]}, {c[0], c[1] + 1}, {c[0], c[1] - 1}}) {
                // The d < 0 test queues each cell only once, so the loop ends after every
                // reachable cell has been visited.
                if (map.isRunnable(n[0], n[1]) && d[n[0]][n[1]] < 0) {
                    d[n[0]][n[1]] = d[c[0]][c[1]] + 1;
                    queue.add(n);
                }
            }
        }
        return d;
    }

    @Test
    public void theRoadsFormOneTreeFromTheStartWithTheFinishFarthestAndTheWayLeadsThere() {
        // The pairs go by index: the 20 by 20 map starts on its edge at (10, 0), and the 1 by 6
        // map is a single column.
        int[][] sizes = {{5, 5}, {10, 7}, {20, 20}, {1, 6}};
        int[][] starts = {{0, 0}, {5, 3}, {10, 0}, {0, 2}};
        for (int s = 0; s < sizes.length; s++) {
            Labyrinth labyrinth = new Labyrinth();
            Labyrinth.Map map = labyrinth.generateLabyrinth(sizes[s][0], sizes[s][1], starts[s]);
            assertTrue(map.getRoad(map.start[0], map.start[1]));

            // Each adjacent pair of road cells is counted once, by looking only right and down.
            // This also relies on getRoad being false past the map's edge.
            int cells = 0, links = 0, farthest = 0;
            int[][] d = distances(map);
            for (int x = 0; x < map.mapSizeX; x++)
                for (int y = 0; y < map.mapSizeY; y++) {
                    if (!map.getRoad(x, y)) continue;
                    cells++;
                    if (map.getRoad(x + 1, y)) links++;
                    if (map.getRoad(x, y + 1)) links++;
                    // every road cell is reachable
                    assertTrue(d[x][y] >= 0);
                    farthest = Math.max(farthest, d[x][y]);
                }
            // connected with one link fewer than cells: a tree, so no loops and no wide corridors
            assertEquals(cells - 1, links);
            assertTrue(cells > 1);
            assertTrue(map.getRoad(map.finish[0], map.finish[1]));
            assertEquals(farthest, d[map.finish[0]][map.finish[1]]);

            List<int[]> way = labyrinth.new WayFinder().getWay(map.start, map.finish);
            // listed from the finish back to the cell next to the start
            assertEquals(farthest, way.size());
            assertEquals(map.finish[0], way.get(0)[0]);
            assertEquals(map.finish[1], way.get(0)[1]);
            // Walks the way backwards from the start, and each cell must lie exactly one step, by
            // Manhattan distance, from the one before it.
            int[] previous = map.start;
            for (int i = way.size() - 1; i >= 0; i--) {
                int[] cell = way.get(i);
                assertTrue(map.getRoad(cell[0], cell[1]));
                assertEquals(1, Math.abs(cell[0] - previous[0]) + Math.abs(cell[1] - previous[1]));
                previous = cell;
            }
        }
    }
}
