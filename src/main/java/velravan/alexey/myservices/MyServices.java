/*
 * Wraps an Activity with helpers for error logging, a one-time store-rating prompt, and
 * leaderboard and name-check requests sent over plain TCP sockets. MyServices holds the Activity
 * and an AdsControl, and creates one NetServices on first use. Each NetServices request runs on
 * its own worker thread, which opens a socket, sends one pipe-separated line and reads one reply
 * line. The thread then either stores the result through Storage or builds rows of views that are
 * swapped into a caller-supplied ScrollView on the UI thread. Persistent state lives in Storage
 * under string keys: the device id, login, per-level scores, feedback counters and the
 * server_online flag. Starting a new request of a kind first closes or interrupts the previous
 * thread of that kind.
 */
package velravan.alexey.myservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import velravan.alexey.my_util.ReliefTextView;
import velravan.alexey.my_util.Storage;
import velravan.alexey.my_util.UtilMetods;
import velravan.alexey.pony2.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class MyServices {
	/**
	 * The Activity is the context for every Storage read and write, for resources and dialogs, and
	 * for posting view changes to the UI thread.
	 */
	final Activity activity;
	/**
	 * Public so callers can reach the ad state; askFeedback writes its lastAdTime field.
	 */
	public AdsControl adsControl;
    /**
     * Stays null until the first getNetServices call, then that one instance is reused.
     */
    private NetServices netServices;
	private final String analiticsId;


	/**
	 * Passes interID on to AdsControl; otherwise the same as the two-argument constructor. Both
	 * constructors reset server_online to false, so the flag reads true only after a LoginChecker
	 * gets a complete reply during this run.
	 */
	public MyServices(String analiticsId, Activity activity, String interID) {
		super();
		this.analiticsId=analiticsId;
		this.activity = activity;
		adsControl=new AdsControl(this, interID);
		Storage.setBoolean("server_online", activity, false);
	}

	public MyServices(String analiticsId, Activity activity) {
		super();
		this.analiticsId=analiticsId;
		this.activity = activity;
		adsControl=new AdsControl(this);
		Storage.setBoolean("server_online", activity, false);
	}

    /**
     * Returns the stored login, or an empty string when none is saved, so request strings built
     * from it never contain the text "null".
     */
    public String getLogin()
    {
        String login= Storage.getString("login", activity);
        if (login==null) login="";
        return login;
    }

	public void sendAnalyticsEvent(String category, String action){

	}
	
	public void sendAnalyticsData(String developerName){
		
	}
    
    /**
     * Builds a log text from the thread name, the app version when it can be read, and the
     * throwable's stack trace. It writes that text to logcat at error level and passes it to
     * sendAnalyticsEvent. e may be null, in which case only the header lines are logged.
     */
    public void sendError(Throwable e, String threadName)
    {
        String log="Exception|Error in thread: "+threadName+"\n";
        String appVersion=null;
        // A failed version lookup is swallowed so that reporting an error cannot throw by itself;
        // the version line is then left out.
        try {
            appVersion="Version:  "+activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionName;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (appVersion!=null) log+="appVersion:"+appVersion+"\n";
        if (e!=null) {
            e.printStackTrace();
            
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            // indexOf returns -1 when the trace has no cause, and Math.max turns that into 0 so
            // the whole trace is kept. When a cause exists, only the text from the first "Caused
            // by" onward is kept. Example: a trace "RuntimeException at A\nCaused by: IOException
            // at B" keeps "Caused by: IOException at B".
            int causedBy=Math.max(0, sw.toString().indexOf("Caused by"));
            log+=sw.toString().substring(causedBy);
        }
        Log.e("ERROR",  log);
        sendAnalyticsEvent("ERROR", log);
    }
	
	/**
	 * Shows a dialog once, asking the user to open the app's store page. Each call adds one to
	 * feedback_count, and calls return early while the stored count is still below 10. With a
	 * fresh counter, the first ten calls (counts 0 to 9) only count and the eleventh call shows
	 * the dialog. Once the feedback flag is set, the method returns at once and the counter stops
	 * changing.
	 */
	public void askFeedback(){
		if (Storage.getBoolean("feedback", activity)) return;
		int feedbackCount=Storage.getInt("feedback_count",activity);
		Storage.setInt("feedback_count", activity, feedbackCount+1);
		if (feedbackCount<10) return;
	    // Records the current time in adsControl.lastAdTime just before the dialog is posted.
	    adsControl.lastAdTime = System.currentTimeMillis();

	    // Dialogs have to be built and shown on the UI thread, so this lets askFeedback be called
	    // from any thread.
	    activity.runOnUiThread(new Runnable() {
	        @Override
			public void run() {
	            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	            builder.setMessage(activity.getResources().getString(R.string.feedback2))
	                    .setCancelable(true)
	                    .setIcon(R.drawable.enot)
	                    .setTitle(R.string.feedback1)
	                    .setPositiveButton(activity.getResources().getString(R.string.feedback),
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(DialogInterface dialog, int id) {

	                                    try {
	                                        String str = activity.getPackageName();
	                                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str));
	                                        // NO_HISTORY keeps the store screen out of the back
	                                        // stack once the user leaves it.
	                                        intent.addFlags(
	                                                Intent.FLAG_ACTIVITY_NO_HISTORY
	                                                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

	                                        // The flag is saved before startActivity, so it stays
	                                        // set even if the launch throws.
	                                        Storage.setBoolean("feedback", activity, true);
	                                        sendAnalyticsEvent("Feedback","yes");
	                                        activity.startActivity(intent);
                                        }  catch (Exception ex) {
	                                         sendAnalyticsEvent("ERROR","Exeption 01");
                                        } catch (Error er) {
	                                        sendAnalyticsEvent("ERROR","Error 01");
                                        }
	                                }
	                            })
	                    .setNegativeButton(activity.getResources().getString(R.string.Close),
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(DialogInterface dialog, int id) {
	                                    // The negative button only reports the choice; the
	                                    // feedback flag was already set when the dialog was shown.
	                                    sendAnalyticsEvent("Feedback", "no");
	                                }
	                            });
	            AlertDialog alert = builder.create();
	            // Set as soon as the dialog is shown, whatever button is pressed or if it is
	            // cancelled, so the prompt appears at most once while the stored flag persists.
	            Storage.setBoolean("feedback", activity, true);
	            sendAnalyticsEvent("Feedback", "ask");
	            alert.show();
	        }
	    });
	}

    /**
     * Creates the NetServices instance on the first call; later calls return the same object.
     */
    public NetServices getNetServices() {
        if (netServices==null) netServices=new NetServices();
        return netServices;
    }

    /**
     * A non-static inner class, so its threads can use the outer activity, getLogin and
     * sendAnalyticsEvent. Each public method starts one worker thread per request, and nothing is
     * retried on failure.
     */
    public class NetServices
    {
        private final static String TAG="Network_Log";
        /**
         * The host can be set through the myservices.host system property; otherwise the built-in
         * default is used.
         */
        private String host=System.getProperty("myservices.host", "203.0.113.10");
        private int port=36486;
        /**
         * Appended to every outgoing message and required in every reply line; a reply line
         * without it is ignored.
         */
        private static final String END_OF_STRING = "|?!|!|!?|";

        /**
         * The latest thread of each kind, kept so that the next request of that kind can stop it
         * first.
         */
        GameRatesDawnloader gameRatesDawnloader;
        LevelRatesDawnloader levelRatesDawnloader;
        LoginChecker loginChecker;


        /**
         * Closing the previous socket makes that thread's blocking readLine fail, so a thread
         * still waiting for its reply ends without filling a frame. A fresh thread is then started
         * for targetFrame.
         */
        public void getGameRates (ScrollView targetFrame)
        {
            if (gameRatesDawnloader!=null) gameRatesDawnloader.closeConnection();
            gameRatesDawnloader=new GameRatesDawnloader(targetFrame);
            gameRatesDawnloader.start();
        }

        /**
         * Interrupts the previous name-check thread, if any, and starts a new one for name.
         */
        public void checkName(String name)
        {
            if (loginChecker!=null) loginChecker.interrupt();
            loginChecker=new LoginChecker(name);
            loginChecker.start();
        }

        /**
         * The device id is cached in Storage under device_id. The first call reads the system
         * ANDROID_ID and saves it, and later calls return the saved value unchanged.
         */
        private String getDeviceID()
        {
            String deviceID= Storage.getString("device_id", activity);
            if (deviceID==null)
            {
                deviceID= Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                // fall back to a random id when the system one is missing or too short
                if ((deviceID==null)||((deviceID!=null)&&(deviceID.length()<7)))
                {
                    // Two random ints, each in 0 to 99999999, are joined as decimal text, giving 2
                    // to 16 digits. For example, 4821 and 77031266 give "482177031266".
                    deviceID=""+((int)(Math.random()*100000000))+((int)(Math.random()*100000000));
                }
                Storage.setString("device_id", activity, deviceID);
            }
            return deviceID;
        }

        /**
         * Same pattern as getGameRates, but the request carries a level number and fills a
         * per-level table.
         */
        public void getLevelRates (int level, ScrollView targetFrame)
        {
            if (levelRatesDawnloader!=null) levelRatesDawnloader.closeConnection();
            levelRatesDawnloader=new LevelRatesDawnloader(level, targetFrame);
            levelRatesDawnloader.start();
        }

        /**
         * One-shot worker thread: connect, send a level_rate request, read one reply line, and
         * fill targetFrame. It runs off the UI thread because connecting and reading block.
         */
        private class LevelRatesDawnloader extends Thread
        {
            private static final String LEVEL_RATE ="level_rate";
            private Socket socket;
            private BufferedReader in;
            private PrintWriter out;
            private int level;
            private ScrollView targetFrame;
            /**
             * Gold, silver and bronze images for rows 0, 1 and 2 in that order; the array is read
             * only when the row index is below 3.
             */
            int[] RaringImages={R.drawable.gold, R.drawable.silver, R.drawable.bronze};

            public LevelRatesDawnloader(int level, ScrollView targetFrame)
            {
                setName("LevelRatesDawnloader thread");
                this.level=level;
                this.targetFrame=targetFrame;
            }

            /**
             * Called from this thread at the end of run and from getLevelRates on another thread.
             * Closing an already closed socket has no effect.
             */
            private void closeConnection ()
            {
                try {
                    if (socket!=null) socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void run() {

                // Every Exception and Error is caught here, so a network or parse failure only
                // gets logged and reported instead of ending the app.
                try {

                    Log.i(TAG, "LevelRatesDawnloader started");
                    // When the connection fails, in and out stay null, so the checks below end the
                    // thread quietly.
                    createSocketConnection();
                    if (in==null) return;
                    if (out==null) return;
                    Log.i(TAG, "LevelRatesDawnloader Socket connection created");

                    sendRequest();
                    Log.i(TAG, "LevelRatesDawnloader sendRequest");
                    getAnswer();
                    Log.i(TAG, "LevelRatesDawnloader ends");
                    closeConnection();

                } catch (Exception ex) {
                    sendAnalyticsEvent("ERROR", "Exception in GameRatesDawnloader run");
                    Log.e("ERROR", "Exception in GameRatesDawnloader run");
                } catch (Error er) {
                    sendAnalyticsEvent("ERROR", "Error in GameRatesDawnloader run");
                    Log.e("ERROR", "Error in GameRatesDawnloader run");
                }
            }

            /**
             * Reads one reply line and turns it into Player rows. The text up to and including the
             * first "|" is dropped, and the rest is read as repeated position|name|score triples.
             * Example: "x|1|Ann|500|2|Max|420|..." yields (1, Ann, 500) and (2, Max, 420). Parsing
             * stops when fewer than three fields remain or a number field fails to parse, and rows
             * read up to then are kept.
             */
            private void getAnswer()
            {
                String answerMsg=null;
                try {
                    answerMsg=in.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A null line means the stream ended or the read failed, for instance because
                // closeConnection was called from another thread; the frame is then left as it
                // was.
                if (answerMsg ==null) return;
                if (!answerMsg.contains(END_OF_STRING)) return;
                answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());
                // 11 is only the starting capacity; the list grows if the reply has more rows.
                List<Player> levelRates=new ArrayList<Player>(11);
                while (answerMsg.contains("|"))
                {
                    String positionInRatingStr=answerMsg.substring(0, answerMsg.indexOf("|"));
                    answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());
                    if (!answerMsg.contains("|")) break;
                    String name=answerMsg.substring(0, answerMsg.indexOf("|"));
                    answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());
                    if (!answerMsg.contains("|")) break;
                    String levelScoreStr=answerMsg.substring(0, answerMsg.indexOf("|"));
                    answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());

                    int positionInRating=0, levelScore=0;
                    try {
                        positionInRating=Integer.parseInt(positionInRatingStr);
                        levelScore=Integer.parseInt(levelScoreStr);
                    } catch (Exception e) {
                        break;
                    }
                    levelRates.add(new Player(positionInRating, levelScore, name));

                }

                fillLinearLayout(levelRates);


            }

            /**
             * Builds one row per Player: a rank column (a medal image for the first three rows,
             * otherwise the number), a score column, then a name column. targetFrame must carry a
             * pixel width in its layout params, since every size is derived from it. Example: a
             * width of 500 gives cellWidth 100, so rank spans 0-100, score 100-200 and name
             * 200-500, with each row 100 pixels high.
             */
            private void fillLinearLayout(List<Player> levelRates)
            {

                final int widthInPixels=targetFrame.getLayoutParams().width;
                final int cellWidth=widthInPixels/5;
                final LinearLayout linearLayout=new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                FrameLayout[] playerFrame=new FrameLayout[levelRates.size()];
                for (int i=0; i<levelRates.size(); i++)
                {

                    int color=Color.WHITE;
                    // Only the last row is drawn green; every other row is white.
                    if  (i==levelRates.size()-1 ) color=Color.GREEN;

                    Log.i("fillLinearLayout", "levelRates.get(i).name="+levelRates.get(i).name+" getLogin()="+getLogin());


                    playerFrame[i]=new FrameLayout(activity);
                    playerFrame[i].setBackgroundResource(R.drawable.strings_fon);
                    // The medal is chosen by row index, not by the positionInRating value.
                    if (i<3) {
                        ImageView frame=new ImageView(activity);
                        frame.setImageBitmap(UtilMetods.getBitmap(activity, RaringImages[i], cellWidth, cellWidth, 0));
                        playerFrame[i].addView(frame, cellWidth, cellWidth);
                    }
                    else
                    {
                        ReliefTextView cell=new ReliefTextView(activity);
                        cell.setText(""+levelRates.get(i).positionInRating);
                        cell.setTextColor(color);
                        cell.setGravity(Gravity.CENTER);
                        playerFrame[i].addView(cell, cellWidth, cellWidth);
                    }

                    ReliefTextView cell=new ReliefTextView(activity);
                    cell.setText((""+levelRates.get(i).levelScore));
                    cell.setTextColor(color);
                    cell.setGravity(Gravity.CENTER);
                    FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(cellWidth, cellWidth);
                    lp.leftMargin=cellWidth;
                    lp.gravity= Gravity.TOP | Gravity.LEFT;
                    playerFrame[i].addView(cell, lp);

                    cell=new ReliefTextView(activity);
                    String name=levelRates.get(i).name;
                    // A name shorter than two characters is shown as a padded "You" label. Other
                    // names are padded with spaces up to 10 characters, and longer ones are
                    // shortened.
                    if (name.length()<2) name="    You   ";
                    if (name.length()>10) name=name.substring(0, 9);
                    else while (name.length()<10) name=name+" ";
                    cell.setText(name);
                    cell.setTextColor(color);
                    cell.setGravity(Gravity.CENTER);
                    lp=new FrameLayout.LayoutParams(widthInPixels-2*cellWidth, cellWidth);
                    lp.leftMargin=2*cellWidth;
                    lp.gravity= Gravity.TOP | Gravity.LEFT;
                    playerFrame[i].addView(cell, lp);


                }

                // Rows are built on this worker thread but not yet attached. Only the final swap
                // onto the visible ScrollView is posted to the UI thread.
                for (FrameLayout playerFrame1 : playerFrame) linearLayout.addView(playerFrame1, widthInPixels,  cellWidth);
                // Removing the old content before adding keeps a single LinearLayout in the
                // ScrollView, which accepts only one direct child.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        targetFrame.removeAllViews();
                        targetFrame.addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                });
            }

            private void sendRequest()
            {

                // The request body fields, in order, are device id, login, package name, total
                // game score, requested level and that level's stored score, all joined with "|".
                String msg=getDeviceID()+
                        "|" +
                        getLogin()+
                        "|" +
                        activity.getPackageName()+
                        "|"+
                        getGameScore()+
                        "|"+
                        level+
                        "|"+
                        getLevelScore(level);


                sendMsg(LEVEL_RATE, msg);
            }




            /**
             * Reads the score stored under the key level_<n>; for example, level 3 reads level_3.
             */
            private int getLevelScore(int level)
            {
                return Storage.getInt("level_"+level , activity);
            }



            /**
             * Adds up the stored scores of levels 0 through the current level minus one. Example:
             * a stored level of 3 sums level_0, level_1 and level_2, while a stored level of 0
             * gives 0.
             */
            private int getGameScore()
            {
                int gameScore=0;
                for (int i=0; i<getCurrentLevel(); i++) gameScore+=getLevelScore(i);
                return gameScore;
            }

            private int getCurrentLevel()
            {
                int level= Storage.getInt("level", activity);
                return level;
            }

            private String getDeviceID()
            {
                String deviceID= Storage.getString("device_id", activity);
                if (deviceID==null)
                {
                    deviceID= Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if ((deviceID==null)||((deviceID!=null)&&(deviceID.length()<7)))
                    {
                        deviceID=""+((int)(Math.random()*100000000))+((int)(Math.random()*100000000));
                    }
                    Storage.setString("device_id", activity, deviceID);
                }
                return deviceID;
            }

            /**
             * Runs a blocking DNS lookup and connect. An IOException is only logged, which leaves
             * in and out null so that run stops.
             */
            private void createSocketConnection() {
                try {

                    socket = new Socket(InetAddress.getByName(host), port);
                    in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                    out = new PrintWriter(socket.getOutputStream(), true);
                } catch (IOException e) {
                    Log.e(TAG, "Can't create connection");
                }
            }

            /**
             * Sends one line per message: the type, "|", the body, then the terminator. The writer
             * was created with autoflush, so println pushes the line out at once.
             */
            private void sendMsg(String type, String body)
            {
                out.println(type+"|"+body+NetServices.END_OF_STRING);
            }

            /**
             * One leaderboard row as parsed from the reply.
             */
            private class Player
            {
                String name;
                int levelScore, positionInRating;
                public Player (int positionInRating, int levelScore, String name)
                {
                    this.positionInRating=positionInRating;
                    this.levelScore=levelScore;
                    this.name=name;

                }
            }
        }

        /**
         * Follows the same connect, request, read and render sequence as LevelRatesDawnloader, but
         * for the overall game rating and with a different column layout.
         */
        private class GameRatesDawnloader extends Thread
        {
            private static final String GAME_RATE ="game_rate";
            private Socket socket;
            private BufferedReader in;
            private PrintWriter out;
            int[] RaringImages={R.drawable.gold, R.drawable.silver, R.drawable.bronze};
            private ScrollView targetFrame;

            public GameRatesDawnloader(ScrollView targetFrame)
            {
                setName("GameRatesDawnloader thread");
                this.targetFrame=targetFrame;
            }

            private void closeConnection ()
            {
                try {
                    if (socket!=null) socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void run() {

                try {

                    Log.i(TAG, "GameRatesDawnloader started");
                    createSocketConnection();
                    if (in==null) return;
                    if (out==null) return;
                    Log.i(TAG, "GameRatesDawnloader Socket connection created");

                    sendRequest();
                    Log.i(TAG, "GameRatesDawnloader sendRequest");
                    getAnswer();
                    Log.i(TAG, "GameRatesDawnloader ends");

                } catch (Exception ex) {
                    sendAnalyticsEvent("ERROR", "Exception in GameRatesDawnloader run");
                    Log.e("ERROR", "Exception in GameRatesDawnloader run");
                    ex.printStackTrace();
                } catch (Error er) {
                    sendAnalyticsEvent("ERROR", "Error in GameRatesDawnloader run");
                    Log.e("ERROR", "Error in GameRatesDawnloader run");
                }
                // Runs after normal completion and after a caught throwable; the early returns
                // above skip it.
                closeConnection();
            }

            /**
             * Parses the reply the same way LevelRatesDawnloader.getAnswer does: after the leading
             * field it reads position|name|score triples until the fields run out or a number
             * fails to parse.
             */
            private void getAnswer()
            {
                if (in==null) return;
                String answerMsg=null;
                try {
                    answerMsg=in.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (answerMsg ==null) return;
                if (!answerMsg.contains(END_OF_STRING)) return;
                answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());
                List<Player> levelRates=new ArrayList<Player>(11);
                while (answerMsg.contains("|"))
                {
                    String positionInRatingStr=answerMsg.substring(0, answerMsg.indexOf("|"));
                    answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());
                    if (!answerMsg.contains("|")) break;
                    String name=answerMsg.substring(0, answerMsg.indexOf("|"));
                    answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());
                    if (!answerMsg.contains("|")) break;
                    String levelScoreStr=answerMsg.substring(0, answerMsg.indexOf("|"));
                    answerMsg=answerMsg.substring(answerMsg.indexOf("|")+"|".length());

                    int positionInRating=0, levelScore=0;
                    try {
                        positionInRating=Integer.parseInt(positionInRatingStr);
                        levelScore=Integer.parseInt(levelScoreStr);
                    } catch (Exception e) {
                        break;
                    }
                    levelRates.add(new Player(positionInRating, levelScore, name));

                }

                fillLinearLayout(levelRates);


            }

            /**
             * The column order here is rank, name, score. Example: a width of 700 gives cellWidth
             * 100, so rank spans 0-100, name 100-600 and score 600-700.
             */
            private void fillLinearLayout(List<Player> levelRates)
            {
                if (levelRates==null) return;

                final int widthInPixels=targetFrame.getLayoutParams().width;
                final int cellWidth=widthInPixels/7;
                final LinearLayout linearLayout=new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                FrameLayout[] playerFrame=new FrameLayout[levelRates.size()];
                for (int i=0; i<levelRates.size(); i++)
                {

                    int color=Color.WHITE;
                    if  (i==levelRates.size()-1 ) color=Color.GREEN;

                    Log.i("fillLinearLayout", "levelRates.get(i).name="+levelRates.get(i).name+" getLogin()="+getLogin());

                    playerFrame[i]=new FrameLayout(activity);
                    playerFrame[i].setBackgroundResource(R.drawable.strings_fon);
                    if (i<3) {
                        ImageView frame=new ImageView(activity);
                        frame.setImageBitmap(UtilMetods.getBitmap(activity, RaringImages[i], cellWidth, cellWidth, 0));
                        playerFrame[i].addView(frame, cellWidth, cellWidth);
                    }
                    else
                    {
                        ReliefTextView cell=new ReliefTextView(activity);
                        cell.setText(""+levelRates.get(i).positionInRating);
                        cell.setTextColor(color);
                        cell.setGravity(Gravity.CENTER);
                        playerFrame[i].addView(cell, cellWidth, cellWidth);
                    }

                    ReliefTextView cell=new ReliefTextView(activity);
                    String name=levelRates.get(i).name;
                    if (name.length()<2) name="    You   ";
                    if (name.length()>10) name=name.substring(0, 9);
                    else while (name.length()<10) name=name+" ";
                    cell.setText(name);
                    cell.setTextColor(color);
                    cell.setGravity(Gravity.CENTER);
                    FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(widthInPixels-2*cellWidth, cellWidth);
                    lp.leftMargin=cellWidth;
                    lp.gravity= Gravity.TOP | Gravity.LEFT;
                    playerFrame[i].addView(cell, lp);

                    cell=new ReliefTextView(activity);
                    cell.setText((""+levelRates.get(i).levelScore));
                    cell.setTextColor(color);
                    cell.setGravity(Gravity.CENTER);
                    lp=new FrameLayout.LayoutParams(cellWidth, cellWidth);
                    lp.leftMargin=widthInPixels-cellWidth;
                    lp.gravity= Gravity.TOP | Gravity.LEFT;
                    playerFrame[i].addView(cell, lp);


                }

                for (FrameLayout playerFrame1 : playerFrame) linearLayout.addView(playerFrame1, widthInPixels,  cellWidth);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        targetFrame.removeAllViews();
                        targetFrame.addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                });
            }

            /**
             * The request body holds device id, login, package name and total game score, joined
             * with "|", with no level fields.
             */
            private void sendRequest()
            {

                String msg=getDeviceID()+
                        "|" +
                        getLogin()+
                        "|" +
                        activity.getPackageName()+
                        "|"+
                        getGameScore();


                sendMsg(GAME_RATE, msg);
            }




            private int getLevelScore(int level)
            {
                return Storage.getInt("level_"+level , activity);
            }



            /**
             * Sums level_0 up to the stored current level minus one, the same total the level
             * request sends.
             */
            private int getGameScore()
            {
                int gameScore=0;
                for (int i=0; i<getCurrentLevel(); i++) gameScore+=getLevelScore(i);
                return gameScore;
            }

            private int getCurrentLevel()
            {
                int level= Storage.getInt("level", activity);
                return level;
            }



            private void createSocketConnection() {
                try {

                    socket = new Socket(InetAddress.getByName(host), port);
                    in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                    out = new PrintWriter(socket.getOutputStream(), true);
                } catch (IOException e) {
                    Log.e(TAG, "Can't create connection");
                }
            }

            private void sendMsg(String type, String body)
            {
                // The null check keeps a call without a connection from throwing.
                if (out!=null) out.println(type+"|"+body+NetServices.END_OF_STRING);
            }

            private class Player
            {
                String name;
                int levelScore, positionInRating;
                public Player (int positionInRating, int levelScore, String name)
                {
                    this.positionInRating=positionInRating;
                    this.levelScore=levelScore;
                    this.name=name;

                }
            }

        }

        /**
         * Asks the server whether a login name is taken and stores the answer in Storage; it draws
         * nothing and returns nothing to the caller.
         */
        private class LoginChecker extends Thread
        {
            private static final String CHECK_NAME ="check_name";
            private Socket socket;
            private BufferedReader in;
            private PrintWriter out;
            private String name;

            public LoginChecker(String name)
            {
                setName("LoginChecker thread");
                this.name=name;
            }

            private void closeConnection ()
            {
                try {
                    if (socket!=null) socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void run() {

                try {

                    Log.i(TAG, "LoginChecker started");
                    createSocketConnection();
                    if (in==null) return;
                    if (out==null) return;
                    Log.i(TAG, "LoginChecker Socket connection created");

                    sendRequest();
                    Log.i(TAG, "LoginChecker sendRequest");
                    getAnswer();
                    Log.i(TAG, "LoginChecker ends");
                    closeConnection();

                } catch (Exception ex) {
                    sendAnalyticsEvent("ERROR", "Exception in LoginChecker run");
                    Log.e("ERROR", "Exception in LoginChecker run");
                    ex.printStackTrace();
                } catch (Error er) {
                    sendAnalyticsEvent("ERROR", "Error in LoginChecker run");
                    Log.e("ERROR", "Error in LoginChecker run");
                }
            }

            private void getAnswer()
            {
                String answer=null;
                try {
                    answer=in.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (answer ==null) return;
                // A line without the terminator leaves both login_<name> and server_online
                // unchanged.
                if (!answer.contains(END_OF_STRING)) return;
                answer =answer.substring(answer.indexOf("|")+"|".length());
                // After the leading type field is dropped, the first remaining character decides
                // the value: "0" stores true under login_<name>, and anything else stores false.
                // Example: the reply "x|0..." stores true for that name.
                boolean isBusy = answer.substring(0, 1).equalsIgnoreCase("0");
                Storage.setBoolean("login_"+name, activity, isBusy);
                Log.i("getAnswer", "isBusy="+isBusy+"    message="+answer);
                // Set only after a complete reply, so server_online being true means the server
                // answered at least once since MyServices was built.
                Storage.setBoolean("server_online",activity,true);
            }

            /**
             * The body holds the name, package name and device id, in that order, which differs
             * from the order used by the rating requests.
             */
            private void sendRequest()
            {
                Log.i(TAG, "check name:" + name);
                String msg=
                                 name+
                                "|" +
                                activity.getPackageName()+
                                "|" +
                                getDeviceID();
                sendMsg(CHECK_NAME, msg);

            }


            /**
             * Same connection steps as the rating threads; on failure, in and out stay null and
             * run returns before sending anything.
             */
            private void createSocketConnection() {
                try {

                    socket = new Socket(InetAddress.getByName(host), port);
                    in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    out = new PrintWriter(socket.getOutputStream(), true);
                } catch (IOException e) {
                    Log.e(TAG, "Can't create connection");
                }
            }

            private void sendMsg(String type, String body)
            {
                if (out!=null) out.println(type+"|"+body+NetServices.END_OF_STRING);
            }
        }


    }
}
