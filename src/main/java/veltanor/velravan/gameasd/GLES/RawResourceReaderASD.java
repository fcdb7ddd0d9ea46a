/*
 * Reads a raw resource line by line and ends every line, including the last, with '\n'. Returns
 * null if a read fails, dropping any text already read.
 */
package veltanor.velravan.gameasd.GLES;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RawResourceReaderASD {

    /**
     * Прочитайте шейдер как необработанный ресурс и верните его в виде строки.
     */
    public static String readTextFileFromRawResource(final Context context, final int resourceId) {
        final InputStream inputStream = context.getResources().openRawResource(resourceId);
        final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        String nextLine;
        final StringBuilder body = new StringBuilder();

        try {
            while ((nextLine = bufferedReader.readLine()) != null) {
                body.append(nextLine);
                body.append('\n');
            }
        }

        catch (IOException e) {

            return null;

        }

        return body.toString();
    }
}
