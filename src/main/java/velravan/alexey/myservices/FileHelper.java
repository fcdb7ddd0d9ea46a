/*
 * Reads app-private text files line by line and fetches files from a list of HTTP mirrors into the
 * app's files directory, where readFile can later load them. A download tries the servers in order
 * and stops at the first one that streams the whole body, and each failure is logged before the
 * next server is tried.
 */
package velravan.alexey.myservices;

import android.app.Activity;
import android.util.Log;

import velravan.alexey.pony2.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class FileHelper {
    static final String folder = "http://mirror-b.example/";
    static final String TAG = "FileHelper";
    /**
     * Returns the lines in order without line terminators; a missing file gives an empty list, and
     * a read error keeps the lines read before it.
     */
    public static ArrayList<String> readFile(String fileName, Activity activity) {
        InputStream inputStream = null;
        ArrayList<String> list = new ArrayList<String>();
        try {
            inputStream = activity.openFileInput(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            list = new ArrayList<String>();
            String str;
            while ((str = reader.readLine()) != null) {
                list.add(str);
            }
            Log.i(TAG, fileName + " loaded. ");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * This is a blocking network call, so it cannot run on Android's main thread, and it gives no
     * signal when every server fails. Any other Throwable is reported through MainActivity's
     * myServices, so activity is expected to be a MainActivity.
     */
    public static void dawnloadFile(final String fileName, final Activity activity) {
        Log.d(TAG, "file " + fileName + "  -start dawnloadFile");
        long start = System.currentTimeMillis();
        InputStream inputStream= null;
        OutputStream outputStream = null;
        HttpURLConnection urlConnection = null;
        ArrayList<MyServer> servers = new ArrayList<MyServer>();
        servers.add(new MyServer("http://mirror-a.example", 80));
        servers.add(new MyServer("http://mirror-b.example", 80));
        servers.add(new MyServer("http://203.0.113.10", 80));
        servers.add(new MyServer("http://203.0.113.11", 80));
        // The system property myservices.host, when set, is the only server tried.
        if (System.getProperty("myservices.host") != null) {
            servers.clear();
            // The port comes from myservices.files.port and defaults to 80 when that property is
            // unset or not an integer.
            servers.add(new MyServer("http://" + System.getProperty("myservices.host"), Integer.getInteger("myservices.files.port", 80)));
        }
        // Try each server in turn until one delivers the file
        for (MyServer myServer : servers) {
            try {
                URL url = new URL(myServer.host + ":" + myServer.port + "/ad_settings/" + fileName);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                inputStream = urlConnection.getInputStream();
                // Overwrites any existing copy with the same name in the files directory.
                outputStream = new FileOutputStream(new File(activity.getFilesDir() + "/" + fileName));
                byte[] buffer = new byte[8];
                int bufferLength;
                while ((bufferLength = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bufferLength);
                }
                Log.d(TAG, "file " + fileName + "  -dawnloaded. time=" + (System.currentTimeMillis() - start));
                // Returning here still runs the finally block, so the streams close before the
                // method exits.
                return;
            } catch (MalformedURLException e) {
                Log.e(TAG, "dawnloadFile malformed url error", e);
            } catch (IOException ioe) {
                Log.e(TAG, "dawnloadFile io error", ioe);
            } catch (SecurityException se) {
                Log.e(TAG, "dawnloadFile security error", se);
            } catch (Throwable e) {
                (((MainActivity) activity).myServices).sendError(e, "dawnloadFile" + fileName);
            } finally {
                // Runs after every attempt, whether it succeeded or not, releasing that server's
                // connection and streams.
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) { }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }
    }
}
