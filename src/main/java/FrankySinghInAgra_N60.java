/*
 * Runs a tower-climbing game in which the player's figure jumps up seventeen rows of sliding
 * bricks, racing a computer-driven rival, while a shared vertical offset scrolls the scene. Almost
 * all game state lives in public fields of the MIDlet, and the nested canvases and forms read and
 * write those fields directly. A Timer task fires every 80 ms and, according to the static state
 * code, advances the game canvas, drives the score-submit or online-score form, or repaints the
 * menu canvas. The local high-score table is a single delimited string that is loaded at start and
 * saved after a name is entered. Online scores go over HTTP.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet holds the shared game model and every screen. The nested classes receive it in their
 * constructors and change its fields in place, so what a field means at any moment depends on
 * which screen the static state code makes active.
 */
public class FrankySinghInAgra_N60  extends MIDlet{
	// The display for this MIDlet
	Display display;
	// Canvases
	Intro intro;
	/**
	 * Built in the MIDlet constructor, so it exists before startApp runs. Its constructor also
	 * sets the static screen size w and h and the starting positions of the player and the rival.
	 */
	GameCanvas gameCanvas;
	/**
	 * Null until Entername creates it for a submission. FieldMover calls its scroll while state is
	 * 11, so it must be assigned before that state is set, which Entername does. Cancel sets it
	 * back to null only after state has become 2.
	 */
	SubmitPoints subPts;
	/**
	 * Created by Intro when the hall-of-fame screen is confirmed, just before state becomes 12,
	 * which is what makes FieldMover start calling its scroll.
	 */
	ShowScore shwScr;
	/**
	 * startApp replaces both with a fresh task and a fresh timer each time. pauseApp cancels the
	 * timer, and a cancelled Timer or an already scheduled TimerTask cannot be scheduled again.
	 */
	FieldMover mover = new FieldMover(this);
	Timer timer = new Timer();
	/**
	 * While true, GameCanvas.paint draws only a PAUSED banner and every game key except the pause
	 * toggle is ignored. GameCanvas.scroll sets it when the canvas is no longer shown after it has
	 * painted at least twice.
	 */
	public boolean checkPause;
	/**
	 * Set true when the player accepts the online-submit prompt and false when declining.
	 * Entername reads it after saving, to choose between opening the submit form and returning to
	 * the main menu.
	 */
	public boolean yes;
	/**
	 * Tested before any player is started. Menu item 3 flips it together with that item's label.
	 */
	public boolean sound = true;

/**
 * count drives the loading bar and the blink of the intro animation. gamePaint counts game paints
 * up to 2 and gates the hide-to-pause test. game and gameend choose the first main-menu label and
 * decide whether KeyFire resets the game before resuming.
 */
public static byte  count=0, gamePaint=0, game=0, gameend=0, add;
	/**
	 * state selects both what FieldMover drives and what Intro paints: 0 loading, 1 intro
	 * animation, 2 main menu, 3, 4, 6, 7 and 8 the text screens, 10 game over, 11 submitting, 12
	 * online scores, 13 submit prompt, 15 in-game menu, 20 playing. w and h hold the screen size
	 * set by the canvas constructors. menuItem and menu1Item index the two menus.
	 */
	public static int state,w,h,score,menuItem,menu1Item,xy;
	/**
	 * Intro.paint rewrites index 0 to reflect a running or finished game, and index 3 is swapped
	 * between two literals. KeyFire maps the remaining items i to state i + 2, so the order of the
	 * items must match the state numbers.
	 */
	public String menu[]={"Start2play","Game2play","How2play","Sound(on)","Top Score","Hall of Fame","About", "Exit"};
	/**
	 * The entries map, in order, to KeyFire's state 15 branches: resume, restart, main menu and
	 * exit.
	 */
	public String menu1[]={"Continue2play","New Game", "Main Menu" , "Exit"};
	/**
	 * Drawn by Intro state 3 one entry per line, 13 pixels apart starting at y 40, so each entry
	 * has to fit the screen width on its own.
	 */
	public String game2play[] =
	{
				"Franky Singh is busy admiring" ,
				"the Taj Mahal, when Aurangzeb" ,
				"comes along. He challenges" ,
				"Franky to a race of new" ,
				"heights \u2013 A race to the top"	,
				"of the Taj Mahal. Help Franky",
				"climb up the Taj Mahal before" ,
				"Aurangzeb does. Collect tools" ,
				"to throw at him along the way",
				"and beware of shaky bricks."	,
				"Get set, GO!"
	};

	/**
	 * Drawn by Intro state 4 with the same 13-pixel spacing as game2play.
	 */
	public String how2play[]=
	{
				"Press  LEFT to move left"		,
				"Press  RIGHT to move right"	,
				"Press  Up to jump up"			,
				"Press  FIRE to throw a tool"	,
				"Be careful not to fall off any",
				"bricks, because then you're back",
				"to where you started from."
	};
	/**
	 * Drawn by Intro state 8, 15 pixels apart starting at y 60.
	 */
	public String about[]=
	{
				"Copyright " + '\u00A9' +" Examplesoft Ltd.",
				"For any enquiries, send an",
				"email to games@examplesoft.example",
				"Visit us at www.examplesoft.example"

	};
	/**
	 * Created, prefetched and realized in startApp, and closed in pauseApp. Any of them may be
	 * null if creation failed, which is why every start and stop call on them sits inside a catch.
	 */
	Player intros, jumps, overs;
    //high score setting values
    String store;
    /**
     * temp1 carries a name during a swap in Sorting. playerName is the last name accepted by
     * Entername.
     */
    String temp1, playerName;
    /**
     * Six slots kept in step with topScores. Slots 0 to 4 form the table shown on the Top Score
     * screen. Slot 5 receives the new entry before Sorting runs, so after sorting it holds
     * whichever score dropped out.
     */
    String topNames [] = {"A.Hopkins","B.Jones", "C.Ried", "D.Mike", "E.Croft", "F.Nelly"};
    /**
     * Scores use the same unit as sec, and Sorting keeps them in descending order together with
     * their names.
     */
    int topScores[] = {0,0,0,0,0,0};
    /**
     * temp and xch are scratch values for Sorting: the score being swapped, and the number of
     * swaps made in the current pass.
     */
    public int temp;
    public int xch;

    /**
     * Constructing Entername assigns midlet.name, so this field initializer also gives name its
     * first TextField. Each later Entername replaces that field.
     */
    public Entername enterName = new Entername(this);
    public TextField name;


    /**
     * All of these are null until startApp loads them. loadflag becomes true only after the last
     * one loads, and the loading screen waits on it.
     */
    public Image bullet,imgbg,arrow,loading,joy,im2w,imgmenu,iff,ifow2,ifow3,ifot,ifot1,iwep1,iwep2,iwep4,imggameover,igot1,igot2,imgintro,ibgb,ibgm,ibgp,ibgt,ibri,ibri1,ibri2,ibri3,ifb,ifj,ift,ift1,ifw1,ifw2,ifw3,ifow1,ifob,ifoj,ifof,iwep3;
	private Random mRandom;
	/**
	 * ux and uy are the player's bottom-left anchor, and bgx is the x of the background tiles. wk
	 * is the walk frame, 0 to 5. fwa is 1 while walking, 0 while standing and 2 while throwing. ju
	 * is 1 during a jump and 2 during a throw, and juf is the jump frame, 0 to 9.
	 */
	public int wk,ux,
	uy, bgx,fwa,ju,juf,ofwa;
	/**
	 * pan is the vertical scroll offset added to every row and background y. The rows are 56
	 * pixels apart, except for a 54-pixel gap between rows 14 and 15, and one jump adds four steps
	 * of jumpStep 14, which is one row. brxN is row N's x and drN its slide direction (0 right, 1
	 * left); bw is the brick width and b2w is twice that. row is the player's row (0 is the
	 * ground), and the rival rides row check - 1.
	 */
	public int kpR,kpL,kpU,pan,oju,ojuf,oes,owe,ojfl,wepcnt,uth,futh,uthy,
	brx1,brx2,brx3,brx4,brx5,brx6,brx7,brx8,brx9,brx10,brx11,brx12,brx13,brx14,brx15,brx16,brx17,brx18,
	bw,b2w,dr1,dr2,dr3,dr4,dr5,dr6,dr7,dr8,dr9,dr10,dr11,dr12,dr13,dr14,dr15,dr16,dr17,dr18,row,oFallY,
	w1x,Fran,cond,flag,ox,oy,owk,jumpStep,
	cntrr1,cntrr3,cntrr5,cntrr7,cntrr9,oDist,maxLifeO,time,sec,lifeO,check,owa,es,we,jfl,wipeStep,
	mt,wl,wep1x,wep2x,wep3x,wep4x,wep5x,wep6x,cntr,ran;
	/**
	 * Stays false until GameCanvas.paint picks maxLifeO, so that choice is made once per game.
	 * PlayAgain clears it again.
	 */
	public boolean maxLifeOChosen;
	/**
	 * collideRows rewrites onRow1 to onRow17 at every landing test. falling is true from the start
	 * of a fall until the reset inside fallDown. rightArrow flips on each menu repaint so that the
	 * arrow alternates sides.
	 */
	public boolean utho,hitf,rightArrow,loadflag,onRow1,onRow2,onRow3,onRow4,onRow5,onRow6,onRow7,onRow8,onRow9,onRow10,onRow11,onRow12,onRow13,onRow14,onRow15,onRow16,onRow17,WL,shw1,shw2,shw3,shw4,shw5,shw6,falling;
	/**
	 * Position and frame state of the figure drawn by walk, kept apart from the player's own
	 * fields.
	 */
	public int mux, muy,mwk,mfwa,mwa;



	/**
	 * Creates both canvases before startApp runs. Their constructors set the static w and h, so
	 * the screen size is known before any paint uses it.
	 */
	public FrankySinghInAgra_N60() {
		System.out.println(sound);
	    intro = new Intro(this);
		gameCanvas = new GameCanvas(this);
		display = Display.getDisplay(this);
	}

/**
 * Called from GameCanvas.paint at jump frame 2. It stops the other two tunes so that only the jump
 * sound plays. Any exception, such as one from a null player, is swallowed so that painting
 * carries on.
 */
public void playJump(){
	try {
			if(sound)
			{
				intros.stop();
				overs.stop();
				jumps.start();
			}
		}catch(Exception e){
			}
}

	/**
	 * Switches to the game-over screen. State 10 also makes FieldMover call intro.scroll instead
	 * of the game canvas, so game updates stop.
	 */
	public void End(){
		state =10;
		display.setCurrent(intro);
	}

	/**
	 * Called from paint while the player drops. While pan is at least 3, it lowers pan by 17,
	 * clears the landing flags and draws the falling image. Once pan is below 3, it puts the
	 * player back on the ground and clears all the shaky-row timers. Starting from pan 112, seven
	 * calls give 95, 78, 61, 44, 27, 10 and then -7, and that last call also takes the reset
	 * branch.
	 */
	public void fallDown(Graphics g){
		if (pan >= 3)
		{
			// flag 1 makes paint clear every onRow flag after collideRows, so the figure cannot
			// stop on a row it passes mid-fall. cond 0 stops the current row from carrying the
			// figure sideways.
			falling = true;
		  flag = 1;
		  cntr = 0;
		  cond = 0;
		  pan -= 17;
		  uy = h -4;
		  onRow1 = false;
		  onRow2 = false;
		  onRow3 = false;
		  onRow4 = false;
		  onRow5 = false;
		  onRow6 = false;
		  onRow7 = false;
		  onRow8 = false;
		  onRow9 = false;
		  onRow10 = false;
		  onRow11 = false;
		  onRow12 = false;
		  onRow13 = false;
		  onRow14 = false;
		  onRow15 = false;
		  onRow16 = false;
		  onRow17 = false;
		  // ju 3 matches none of the walk, stand or jump branches in paint, so only the falling
		  // image drawn here is shown.
		  ju = 3;
		  g.drawImage(iff,ux,uy,36);
	}
		// Tested after the subtraction above, so the call that takes pan below 3 also finishes the
		// fall.
		if(pan < 3)
		{
		  flag = 0;
		  falling = false;
		  // row 0 is the ground. The edge tests in paint fire only for rows 1 to 17, so this ends
		  // the repeated calls.
		  row = 0;
		  fwa = 0;
		  ju = 0;
		  juf = 0;
		  pan = 0;
		  onRow1 = false;
		  onRow2 = false;
		  onRow3 = false;
		  onRow4 = false;
		  onRow5 = false;
		  onRow6 = false;
		  onRow7 = false;
		  onRow8 = false;
		  onRow9 = false;
		  onRow10 = false;
		  onRow11 = false;
		  onRow12 = false;
		  onRow13 = false;
		  onRow14 = false;
		  onRow15 = false;
		  onRow16 = false;
		  onRow17 = false;
		  uy = h -4;
		  futh = 0;
		  cond = 1;
		  shw1 = true;
		  shw2 = true;
		  shw3 = true;
		  shw4 = true;
		  shw5 = true;
		  oju = 0;
		  // Every shaky-row timer restarts, so those rows are drawn as whole bricks again.
		  cntrr1 = 0;
		  cntrr3 = 0;
		  cntrr5 = 0;
		  cntrr7 = 0;
		  cntrr9 = 0;
		}
	}

	/**
	 * Landing test, run once per paint. It runs only when not falling and either at jump frame 4,
	 * the top of the rise, or while on foot. Each row passes its leftmost brick x and its scrolled
	 * y, and collides scales the figure and brick images by the percentages given. For most rows
	 * the brick-width percentage is 100 times the number of bricks drawn in that row, for example
	 * 300 for row 1's three bricks. Every flag is overwritten, so an unmatched row is cleared.
	 */
	public void collideRows(Graphics g){
	      if ((flag == 0) && ((ju == 1 && juf == 4) || ((ju == 0) && (fwa == 0 || fwa == 1)))){
	    	  onRow1 = collides(g,ifj,ibri,ux,uy,brx1 - bw,146 + pan,100,10,300,100);
	    	  onRow2 = collides(g,ifj,ibri,ux,uy,brx2 - bw,90 + pan,100,10,200,100);
			  onRow3 = collides(g,ifj,ibri,ux,uy,brx3,34 + pan,100,10,200,100);
			  onRow4 = collides(g,ifj,ibri,ux,uy,brx4,-22 + pan,100,10,100,100);
			  onRow5 = collides(g,ifj,ibri,ux,uy,brx5 - bw,-78 + pan,100,10,300,100);
			  onRow6 = collides(g,ifj,ibri,ux,uy,brx6 - bw,-134 + pan,100,10,200,100);
			  onRow7 = collides(g,ifj,ibri,ux,uy,brx7,-190 + pan,100,10,200,100);
			  onRow8 = collides(g,ifj,ibri,ux,uy,brx8,-246 + pan,100,10,100,100);
			  onRow9 = collides(g,ifj,ibri,ux,uy,brx9,-302 + pan,100,10,200,100);
			  onRow10 = collides(g,ifj,ibri,ux,uy,brx10 - bw,-358 + pan,10,200,100,100);
			  onRow11 = collides(g,ifj,ibri,ux,uy,brx11 - bw,-414 + pan,10,100,300,100);
			  onRow12 = collides(g,ifj,ibri,ux,uy,brx12,-470 + pan,100,10,100,100);
			  onRow13 = collides(g,ifj,ibri,ux,uy,brx13 - bw, -526 + pan,10,100,200,100);
			  onRow14 = collides(g,ifj,ibri,ux,uy,brx14,-582 + pan,100,10,100,100);
			  onRow15 = collides(g,ifj,ibri,ux,uy,brx15,-636 + pan,100,10,100,100);
			  onRow16 = collides(g,ifj,ibri,ux,uy,brx16 - bw,-692 + pan,10,100,200,100);
			  onRow17 = collides(g,ifj,ibri,ux,uy,brx17,-748 + pan,100,10,100,100);

	      }
	}

	/**
	 * Rows 1, 3, 5, 7 and 9 show wear according to their cntrr timer: up to 25 the whole brick, 26
	 * to 50 ibri1, 51 to 75 ibri2, and 76 to 79 ibri3. paint resets a timer when it reaches 80, so
	 * no band covers that value. With cntrr1 at 60, row 1 is drawn with ibri2. Anchor 20 is TOP |
	 * LEFT. The plus or minus bw offsets must match the spans used by collideRows and by the edge
	 * tests in paint.
	 */
	public void drawBricks(Graphics g){

		if (cntrr1 <= 25)
		{
		g.drawImage(ibri,brx1,146 + pan,20);
		g.drawImage(ibri,brx1 + bw,146 + pan,20);
		g.drawImage(ibri,brx1 - bw,146 + pan,20);
	  }
	  if (cntrr1 > 25 && cntrr1 <= 50 )
	  {
		g.drawImage(ibri1,brx1,146 + pan,20);
		g.drawImage(ibri1,brx1 + bw,146 + pan,20);
		g.drawImage(ibri1,brx1 - bw,146 + pan,20);
	  }
	  if (cntrr1 > 50 && cntrr1 <= 75 )
	  {
		g.drawImage(ibri2,brx1,146 + pan,20);
		g.drawImage(ibri2,brx1 + bw,146 + pan,20);
		g.drawImage(ibri2,brx1 - bw,146 + pan,20);
	  }
	  if (cntrr1 > 75 && cntrr1 < 80 )
	  {
		g.drawImage(ibri3,brx1,146 + pan,20);
		g.drawImage(ibri3,brx1 + bw,146 + pan,20);
		g.drawImage(ibri3,brx1 - bw,146 + pan,20);
	  }


	  if (cntrr3 <= 25)
	  {
	  g.drawImage(ibri,brx3 + bw,34 + pan,20);
	  g.drawImage(ibri,brx3,34 + pan,20);
	  }
	  if (cntrr3 > 25 && cntrr3 <= 50)
	  {
		  g.drawImage(ibri1,brx3 + bw,34 + pan,20);
		  g.drawImage(ibri1,brx3,34 + pan,20);
	  }
	  if (cntrr3 > 50 && cntrr3 <= 75)
	  {
		  g.drawImage(ibri2,brx3 + bw,34 + pan,20);
		  g.drawImage(ibri2,brx3,34 + pan,20);
	  }
	  if (cntrr3 > 75 && cntrr3 < 80)
	  {
		  g.drawImage(ibri3,brx3 + bw,34 + pan,20);
		  g.drawImage(ibri3,brx3,34 + pan,20);
	  }

	  if (cntrr5 <= 25)
	  {
		g.drawImage(ibri,brx5,-78 + pan,20);
		g.drawImage(ibri,brx5 + bw,-78 + pan,20);
		g.drawImage(ibri,brx5 - bw,-78 + pan,20);
	  }
	  if (cntrr5 > 25 && cntrr5 <= 50)
	  {
		g.drawImage(ibri1,brx5,-78 + pan,20);
		g.drawImage(ibri1,brx5 + bw,-78 + pan,20);
		g.drawImage(ibri1,brx5 - bw,-78 + pan,20);
	  }
	  if (cntrr5 > 50 && cntrr5 <= 75)
	  {
		g.drawImage(ibri2,brx5,-78 + pan,20);
		g.drawImage(ibri2,brx5 + bw,-78 + pan,20);
		g.drawImage(ibri2,brx5 - bw,-78 + pan,20);
	  }
	  if (cntrr5 > 75 && cntrr5 < 80)
	  {
		g.drawImage(ibri3,brx5,-78 + pan,20);
		g.drawImage(ibri3,brx5 + bw,-78 + pan,20);
		g.drawImage(ibri3,brx5 - bw,-78 + pan,20);
	  }


	  if (cntrr7 <= 25)
	  {
		  g.drawImage(ibri,brx7,-190 + pan,20);
		  g.drawImage(ibri,brx7 + bw,-190 + pan,20);
	  }
	  if (cntrr7 > 25 && cntrr7 <= 50)
	  {
		  g.drawImage(ibri1,brx7,-190 + pan,20);
		  g.drawImage(ibri1,brx7 + bw,-190 + pan,20);
	  }

	  if (cntrr7 > 50 && cntrr7 <= 75)
	  {
		  g.drawImage(ibri2,brx7,-190 + pan,20);
		  g.drawImage(ibri2,brx7 + bw,-190 + pan,20);
	  }
	  if (cntrr7 > 75 &&  cntrr7 < 80)
	  {
		  g.drawImage(ibri3,brx7,-190 + pan,20);
		  g.drawImage(ibri3,brx7 + bw,-190 + pan,20);
	  }

	  if (cntrr9 <= 25)
	  {
		g.drawImage(ibri,brx9,-302 + pan,20);
		g.drawImage(ibri,brx9 + bw,-302 + pan,20);
	  }

	  if (cntrr9 > 25 && cntrr9 <= 50)
	  {
		g.drawImage(ibri1,brx9,-302 + pan,20);
		g.drawImage(ibri1,brx9 + bw,-302 + pan,20);
	  }
	  if (cntrr9 > 50 && cntrr9 <= 75)
	  {
		g.drawImage(ibri2,brx9,-302 + pan,20);
		g.drawImage(ibri2,brx9 + bw,-302 + pan,20);
	  }
	  if (cntrr9 > 75 && cntrr9 < 80)
	  {
		g.drawImage(ibri3,brx9,-302 + pan,20);
		g.drawImage(ibri3,brx9 + bw,-302 + pan,20);
	  }
	  // Rows 2, 4, 6 and 8, and rows 10 to 17, have no timer and are always drawn as whole bricks.
	  g.drawImage(ibri,brx2 - bw,90 + pan,20);
	  g.drawImage(ibri,brx2,90 + pan,20);
	  g.drawImage(ibri,brx4,-22 + pan,20);
	  g.drawImage(ibri,brx6,-134 + pan,20);
	  g.drawImage(ibri,brx6 - bw,-134 + pan,20);
	  g.drawImage(ibri,brx8,-246 + pan,20);
	  g.drawImage(ibri,brx10,-358 + pan,20);
	  g.drawImage(ibri,brx10 - bw,-358 + pan,20);
	  g.drawImage(ibri,brx11 - bw,-414 + pan,20);
	  g.drawImage(ibri,brx11,-414 + pan,20);
	  g.drawImage(ibri,brx11 + bw,-414 + pan,20);
	  g.drawImage(ibri,brx12,-470 + pan,20);
	  g.drawImage(ibri,brx13,-526 + pan,20);
	  g.drawImage(ibri,brx13 - bw, -526 + pan,20);
	  g.drawImage(ibri,brx14,-582 + pan,20);
	  g.drawImage(ibri,brx15,-636 + pan,20);
	  g.drawImage(ibri,brx16 - bw,-692 + pan,20);
	  g.drawImage(ibri,brx16,-692 + pan,20);
	  g.drawImage(ibri,brx17,-748 + pan,20);
	}
    /**
     * Draws a mirrored walking figure along the bottom edge. It moves one pixel right per call and
     * wraps to x -20 once mux reaches the width. mwk steps from 0 to 4 and back to 0, and every
     * step draws the same image, ifw1. Anchor 36 is BOTTOM | LEFT.
     */
    public void walk(Graphics g){
    	DirectGraphics dg = DirectUtils.getDirectGraphics(g);
    	  muy = h-14;
    	  mux++;
    	  if(mux>=w)
    		  mux=-20;

    		  if (mfwa == 0)
    		    {
    			  if (mwk == 0)
    			    {
    						dg.drawImage(ifw1,mux, muy, 36, DirectGraphics.FLIP_HORIZONTAL);
    				  mfwa = 0;
    		    	  mwk = 1;
    			    }
    			  else if (mwk == 1)
    			    {
    				  dg.drawImage(ifw1,mux, muy, 36, DirectGraphics.FLIP_HORIZONTAL);
    			    	  mfwa = 0;
    			    	  mwk = 2;
    			    }
    			  else if (mwk == 2)
    			    {
    				  dg.drawImage(ifw1,mux, muy, 36, DirectGraphics.FLIP_HORIZONTAL);
    			    	  mfwa = 0;
    			    	  mwk = 3;
    			    }
    			  else if (mwk == 3)
    			    {
    				  dg.drawImage(ifw1,mux, muy, 36, DirectGraphics.FLIP_HORIZONTAL);
    			    	  mfwa = 0;
    			    	  mwk = 4;
    			    }
    			  else if (mwk == 4)
    			    {
    				  dg.drawImage(ifw1,mux, muy, 36, DirectGraphics.FLIP_HORIZONTAL);
    			    	  mfwa = 0;
    			    	  mwk = 0;
    			    }
    		    }
	  }

	/**
	 * Reveal effect. It covers the first 200 pixels of width with ten full-height black columns
	 * and the first 200 pixels of height with ten full-width black rows, each 20 - wipeStep thick,
	 * then grows wipeStep by 4. From 0 the bars shrink through 20, 16, 12, 8, 4 and 0, and
	 * wipeStep stops growing at 24. fillRect draws nothing for a width or height of zero or less.
	 * In states 3, 4, 6 and 8 the body text is drawn after this call, so the bars cover only the
	 * background and the title.
	 */
	public void wipe(Graphics g)
	{
	      g.setColor(0,0,0);
	      for(int i=0;i<10;i++)
	      {
	          g.fillRect(0+i*20,0,20-wipeStep,h);
	          g.fillRect(0,0+i*20,w,20-wipeStep);
	     }
	    if(wipeStep<=20)wipeStep+=4;
	}

	public void Menu(Graphics g)
	{
	    g.drawImage(ibgp,0,0,20);
	    g.drawImage(ibgp,0,44,20);
	    g.drawImage(ibgp,0,88,20);
	    g.drawImage(ibgp,0,132,20);
	    g.drawImage(ibgp,0,176,20);
	    g.drawImage(ibgp,0,220,20);
	    g.drawImage(ibgb,0,h-44,20);

	    g.setColor(0,0,0);
	    g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
	    g.drawString(" "+ '\u00A9'+"Examplesoft",w/2+3,h-12,Graphics.TOP | Graphics.HCENTER);
	}


		/**
		 * Resets the player, the rival, the timers and the first four rows to start-of-game
		 * values, as the GameCanvas constructor does, except that the player starts at w/2 - 50
		 * instead of 40. The positions of rows 5 to 17 and every direction flag carry over from
		 * the previous game. KeyFire and Entername call it when gameend is 1, and the in-game
		 * menu's New Game item calls it unconditionally.
		 */
		public void PlayAgain()
{

		  bw = 24;
		  b2w = 2 * bw;
		  ux = w/2 - 50;
		  uy = h-4;
		  ox = w /2;
		  oy = h -4;
		  es = 1;
		  we = 0;
		  shw1 = true;
		  shw2 = true;
		  shw3 = true;
		  shw4 = true;
		  shw5 = true;
		  check = 1;
		  utho = false;
		  brx2 = 20;
		  w1x = ux;
		  onRow1 = false;Fran = 0;cond = 1;flag = 0;
		  brx1 = -50;brx2 = -10;
		  brx3 = 30;brx4 = 50;
		  wepcnt = 0;w1x = -200;jumpStep = 14;
		  sec = 0;
		  cntrr1 = 0;cntrr3 = 0;cntrr5 = 0;cntrr7 = 0;cntrr9 = 0;wk = 0;fwa = 0;kpL = 0;kpR = 0;kpU = 0;pan = 0;oju = 0;ojuf = 0;
		  oFallY = 0;time = 0;sec = 0;
		  ju = 0;juf = 0;cntrr9 = 0;cntrr7 = 0;cntrr5 = 0;cntrr3 = 0;cntrr1 = 0;owa = 0;lifeO = 0;maxLifeO = 0;wepcnt = 0;wipeStep = 0;row = 0;check = 1;maxLifeOChosen = false;utho = false;hitf = false;falling = false;

	}


  // Tests whether a corner of the second box (x2,y2) lies inside the first box (x1,y1)
  public boolean collides(Graphics g,Image i1,Image b,int x1, int y1,int x2,int y2,int w1,int h1,int w2,int h2){
    // w1 and h1 scale the first image, and w2 and h2 the second, in percent. For example, an image
    // 20 wide and 30 high with w1 100 and h1 10 gives a box 20 by 3. Integer division truncates,
    // so a small percentage of a small image can give 0.
    int bh = b.getHeight();
    int bw = b.getWidth();
    int ih = i1.getHeight();
    int iw = i1.getWidth();
    int ehi = (ih * h1)/100;
    int ewi = (iw * w1)/100;
    int ehb = (bh * h2)/100;
    int ewb = (bw * w2)/100;

    boolean hit=false;
    // The inequalities are strict, so a corner lying exactly on an edge is not a hit. The two
    // lower-corner tests compare y2 + 2, not y2 + ehb, against the bottom of the first box. Only
    // corners of the second box are tested, so a second box that extends past the first on both
    // sides, with no corner inside it, returns false.
    if(x2>x1 && x2< x1+ewi && y2>y1 && y2<y1+ehi) hit=true;
    else if(x2+ewb>x1 && x2+ewb<x1+ewi && y2>y1 && y2<y1+ehi) hit=true;
    else if(x2+ewb>x1 && x2+ewb<x1+ewi && y2+ehb>y1 && y2+2<y1+ehi) hit=true;
    else if(x2>x1 && x2<x1+ewi && y2+ehb>y1 && y2+2<y1+ehi) hit=true;
    else      hit=false;
    return hit ;
  }
  /**
   * Runs the same test as collides, but first fills both scaled boxes in red on g so they can be
   * seen on screen. The colour stays red afterwards.
   */
  public boolean collidesDrawn(Graphics g,Image i1,Image b,int x1, int y1,int x2,int y2,int w1,int h1,int w2,int h2){
    int bh = b.getHeight();
    int bw = b.getWidth();
    int ih = i1.getHeight();
    int iw = i1.getWidth();
    int ehi = (ih * h1)/100;
    int ewi = (iw * w1)/100;
    int ehb = (bh * h2)/100;
    int ewb = (bw * w2)/100;

    g.setColor(255,0,0);
    g.fillRect(x1,y1,ewi,ehi);
    g.setColor(255,0,0);
    g.fillRect(x2,y2,ewb,ehb);
    boolean hit=false;
    if(x2>x1 && x2< x1+ewi && y2>y1 && y2<y1+ehi) hit=true;
    else if(x2+ewb>x1 && x2+ewb<x1+ewi && y2>y1 && y2<y1+ehi) hit=true;
    else if(x2+ewb>x1 && x2+ewb<x1+ewi && y2+ehb>y1 && y2+2<y1+ehi) hit=true;
    else if(x2>x1 && x2<x1+ewi && y2+ehb>y1 && y2+2<y1+ehi) hit=true;
    else      hit=false;
    return hit ;
  }

  		/**
  		 * Descending bubble sort over topScores that swaps topNames in step, so each name stays
  		 * with its score. Ties are not swapped, so an older entry stays above a new equal score.
  		 * The loop stops after a pass with no swaps. A new score in slot 5 moves up one place per
  		 * pass: [50,40,30,20,10,35] takes three swapping passes to reach [50,40,35,30,20,10].
  		 */
  		public void Sorting()
{
    for(int i = 0; i<topScores.length; i++)
    {
         xch = 0;
         for(int j = 0; j<topScores.length-i-1; j++)
         { // reorder elements
              if(topScores[j] < topScores[j + 1])
               {
                   temp = topScores[j];
                   temp1 = topNames[j];
                    topScores[j] = topScores[j + 1];
                    topNames[j] = topNames[j+1];
                    topScores[j + 1] = temp;
                    topNames[j+1] = temp1;
                    xch++;
               }
         }
          if(xch == 0){break;}
    }
  }
 /**
  * Parses name0@score0/name1*score1~name2^score2(name3)score3!name4#score4%name5&score5 by the
  * first occurrence of each delimiter, for example "A@9/B*8~C^7(D)6!E#5%F&4". Any exception,
  * including one from a null table or a non-numeric score, is caught after the slots already
  * parsed have been set. The remaining slots keep their previous values, which on a first run are
  * the defaults.
  */
 void readTable(String table){
        try {
            topNames[0] =  table.substring(0,table.indexOf('@'));
            topScores[0]= Integer.parseInt(table.substring(table.indexOf('@')+1,table.indexOf('/')));
            topNames[1] =table.substring(table.indexOf('/')+1,table.indexOf('*'));
            topScores[1] =	Integer.parseInt(table.substring(table.indexOf('*')+1,table.indexOf('~')));
            topNames[2] =table.substring(table.indexOf('~')+1,table.indexOf('^'));
            topScores[2] =	Integer.parseInt(table.substring(table.indexOf('^')+1,table.indexOf('(')));
            topNames[3] =table.substring(table.indexOf('(')+1,table.indexOf(')'));
            topScores[3] =	Integer.parseInt(table.substring(table.indexOf(')')+1,table.indexOf('!')));
            topNames[4] =table.substring(table.indexOf('!')+1,table.indexOf('#'));
            topScores[4] =	Integer.parseInt(table.substring(table.indexOf('#')+1,table.indexOf('%')));
            topNames[5] =table.substring(table.indexOf('%')+1,table.indexOf('&'));
            topScores[5] =	Integer.parseInt(table.substring(table.indexOf('&')+1,table.length()));
} catch (Exception e) {
	System.out.println("Here is an exception in reading Game settings"+e);
}
}
	/**
	 * Loads the saved table, the images and the tunes, then starts the 80 ms timer. All loading
	 * happens synchronously before the timer is scheduled, so by the first tick loadflag already
	 * tells whether every image arrived.
	 */
	public void startApp() {

		//start of high score
		store =  SaveGame.getGameData();
		// The stored string goes straight to readTable, whose catch keeps the default table when
		// the string cannot be parsed.
		readTable(store);
		//end of high score

		try{
			// Cleared first so that, if any image below fails, the loading screen stops at count
			// 11 (55 percent) and never moves on to the intro.
			loadflag=false;
			System.out.println(""+loadflag);
                        arrow = Image.createImage("/arrow.gif");
                        loading= Image.createImage("/loading.gif");
                        joy= Image.createImage("/joystick.png");
			imgintro  = Image.createImage("/intro.gif");
                        imggameover = Image.createImage("/gameoverbg.gif");
                        igot1 = Image.createImage("/got1.gif");
                        igot2 = Image.createImage("/got2.gif");
                        im2w = Image.createImage("/m2w.png");

                        ibgb = Image.createImage("/bgbottom.gif");
                        ibgm = Image.createImage("/bgmiddle.gif");
                        ibgp = Image.createImage("/bgpan.gif");
                        ibgt = Image.createImage("/bgtop.gif");

                        ibri = Image.createImage("/brick.gif");
                        ibri1 = Image.createImage("/brick1.gif");
                        ibri2 = Image.createImage("/brick2.gif");
                        ibri3 = Image.createImage("/brick3.gif");

                        ifb = Image.createImage("/frbend.gif");
                        iff = Image.createImage("/frfall.gif");
                        ifj = Image.createImage("/frjump.gif");
                        ift = Image.createImage("/frthrow.gif");
                        ift1 = Image.createImage("/frthrow1.gif");
                        ifw1 = Image.createImage("/frwalk1.gif");
                        ifw2 = Image.createImage("/frwalk2.gif");
                        ifw3 = Image.createImage("/frwalk3.gif");

                        ifow1 = Image.createImage("/auwalk1.gif");
                        ifow2 = Image.createImage("/auwalk2.gif");
                        ifow3 = Image.createImage("/auwalk3.gif");

                        ifob = Image.createImage("/aubend.gif");
                        ifof = Image.createImage("/aufall.gif");
                        ifoj = Image.createImage("/aujump.gif");
                        ifot = Image.createImage("/authrow.gif");
                        ifot1 = Image.createImage("/authrow1.gif");
                        iwep1 = Image.createImage("/w1.gif");
                        iwep2 = Image.createImage("/w2.gif");
                        iwep3 = Image.createImage("/w1.gif");
                        iwep4 = Image.createImage("/w4.gif");
						loadflag=true;
						System.out.println(""+loadflag);
					}catch(Exception ex){
			ex.printStackTrace();
		}

		//music intialization
		try     {
				// If any tune fails, the ones after it are skipped and left null. Every later use
				// of a player sits inside a catch.
				intros  = Manager.createPlayer(getClass().getResourceAsStream("/intro.mid"),
				"audio/midi");
				intros.prefetch();
				intros.realize();

				jumps  = Manager.createPlayer(getClass().getResourceAsStream("/jump.mid"),
				"audio/midi");
				jumps.prefetch();
				jumps.realize();

				overs  = Manager.createPlayer(getClass().getResourceAsStream("/over.mid"),
				"audio/midi");
				overs.prefetch();
				overs.realize();

		}     catch (IOException ioe) {
					System.out.println(""+ioe);
		} catch (MediaException me) {
			System.out.println(""+me);
		}



		// Create a new field mover and schedule it
		mover = new FieldMover(this);
		// Period 80 ms is the game tick. Twelve paints make one unit of sec, about 960 ms when one
		// paint follows each tick.
		timer = new Timer();
		timer.schedule(mover, 0, 80);
		// Display the Canvas, on the first start; a resumed MIDlet shows what it showed
		if(display.getCurrent() == null) display.setCurrent(intro);
	}


	public void pauseApp() {
		// startApp makes a new timer and new players when the MIDlet resumes
		timer.cancel();
		// Closing releases the players. A closed player cannot be started again, so startApp
		// creates new ones on resume.
		try{
			intros.close(); jumps.close(); overs.close();
		}catch(Exception e){
		}
	}

	/**
	 * Reuses pauseApp so that the timer stops and the players are released on exit too.
	 */
	public void destroyApp(boolean unconditional) {
		pauseApp();
	}

	/**
	 * FieldMover is a TimerTask run every 80 ms. It calls the scroll
	 * method of the screen that belongs to the current state.
	 */
	static class FieldMover extends TimerTask {
		private final FrankySinghInAgra_N60 midlet;

		FieldMover(FrankySinghInAgra_N60 midlet) {
			this.midlet = midlet;
		}

		/**
		 * Runs on the timer thread, and a Timer runs its tasks one after another. A slow scroll,
		 * such as an HTTP request in one of the forms, therefore delays later ticks. Any state
		 * other than 20, 11 or 12 repaints the Intro canvas, including the menu, text and
		 * game-over screens.
		 */
		public void run() {

			 if(midlet.state == 20)midlet.gameCanvas.scroll();
			else if(midlet.state == 11)midlet.subPts.scroll();
			else if(midlet.state == 12)midlet.shwScr.scroll();
			else midlet.intro.scroll();
		}
	}
	/**
	 * Form that sends the player's name and score to the score server. setData fills it in and
	 * adds OK. Pressing OK arms a counter that scroll turns into one request on the next timer
	 * tick. Success returns to the main menu, and failure offers Try Again.
	 */
	static class SubmitPoints extends Form implements CommandListener{

		private Command cmCancel;
		private Command cmOK;
		private Command cmTry;

		private TextField txtName;
		private String strName;
		private int points;
		/**
		 * Counts OK and Try Again presses since the last reset. Only the first press starts a
		 * request.
		 */
		private int checkSub;

		/**
		 * -1 while idle and 0 once a request is armed. After that it counts ticks, and scroll
		 * submits when it reaches 1.
		 */
		public int cnt;
		/**
		 * Kept as a field so that Cancel can close a connection that is still open.
		 */
		HttpConnection conn;
		private final FrankySinghInAgra_N60 midlet;
    	SubmitPoints(FrankySinghInAgra_N60 midlet){
        	super("Submit Points");
        	this.midlet = midlet;
			conn = null;

        	cmOK 		= new Command("OK",		Command.SCREEN,	 1);
        	cmTry 		= new Command("Try Again",		Command.SCREEN,	 1);
        	// OK is added only by setData, and Try Again only after a failure, so only Cancel is
        	// present when the form is constructed.
        	cmCancel 	= new Command("Cancel",	Command.CANCEL, 1);

        	addCommand(cmCancel);
        	setCommandListener(this);
    	}
    	/**
    	 * Called every tick while state is 11. With cnt at -1 nothing happens. After OK sets it to
    	 * 0, the next tick raises it to 1 and submits. Later ticks keep counting past 1, so the
    	 * request is not repeated.
    	 */
    	public void scroll(){
    		if(cnt >= 0)cnt++;
    		System.out.println(cnt + " cnt");
    		if(cnt == 1){
    			 subPoints();
    		}
    		System.out.println(cnt + " cntt");
    	}

    	// Percent-encodes a value for use in the query string
    	private static String encodeParam(String s){
    		// Letters, digits, underscore, hyphen and period pass through unchanged. Any other
    		// char becomes % followed by two uppercase hex digits of its low eight bits, so '&'
    		// (0x26) becomes %26 and '!' becomes %21. Chars above 0xFF keep only those low bits.
    		StringBuffer sb = new StringBuffer();
    		for(int i=0;i<s.length();i++){
    			char ch = s.charAt(i);
    			if((ch>='a' && ch<='z') || (ch>='A' && ch<='Z') || (ch>='0' && ch<='9') || ch=='_' || ch=='-' || ch=='.'){
    				sb.append(ch);
    			}else{
    				sb.append('%').append(Integer.toHexString((ch>>4)&0xF).toUpperCase()).append(Integer.toHexString(ch&0xF).toUpperCase());
    			}
    		}
    		return sb.toString();
    	}

    	/**
    	 * Spaces in the name become underscores before encoding, and the score is sent as a plain
    	 * number. getResponseCode makes the connection send the request. Any response code counts
    	 * as success; only an exception leads to the failure branch.
    	 */
    	public void subPoints(){
    		try{
    			String url = midlet.getAppProperty("Score-Server") + "/wapsite/SubmitScore.asp?game=FrankySinghInAgra_60&name="+encodeParam(strName.replace(' ','_')) +"&score="+ points+"&series=60";
    			 if(conn == null)
    			conn = (HttpConnection)Connector.open(url);
				conn.getResponseCode();
				//Reset all items
				while(this.size() > 0) {
	   				delete(this.size()-1);
   				}
				removeCommand(cmOK);
				removeCommand(cmTry);
				// state becomes 2 before the display changes, so the next tick repaints the menu
				// instead of calling this form again.
				midlet.state=2;
				midlet.display.setCurrent(midlet.intro);


    		}catch(Exception e){
    			e.printStackTrace();
    			// Swapping OK for Try Again and resetting checkSub lets the next press start
    			// another attempt. The form is left holding only the failure message, which Try
    			// Again keeps.
    			removeCommand(cmOK);
    			addCommand(cmTry);

    			while(this.size() >= 1)
    			{
    				delete(this.size()-1);
    			}
    			checkSub=0;
    			this.append("Connection Failed\n");

    		}finally{
    			// The connection is closed and cleared whether or not the request worked, so the
    			// next attempt opens a new connection with a freshly built URL.
    			try{
    				if(conn!=null) conn.close();
    			}catch(Exception e){}
    			conn = null;
    		}
		}

    	/**
    	 * Cancel abandons the submission at any point. It closes a pending connection, drops this
    	 * form from the MIDlet and builds a new Intro, which also re-reads the screen size, before
    	 * showing the main menu.
    	 */
    	public void commandAction(Command c, Displayable s) {
	        if(c == cmCancel) {
	            //close connection and exit
				if(conn!=null){
						try{
							conn.close();
						}catch(Exception e){}

				}//end of if(conn!=null)
				conn = null;
				midlet.state=2;
				midlet.subPts = null;
				checkSub=0;
				midlet.intro = new Intro(midlet);
				midlet.display.setCurrent(midlet.intro);
	    	} else if(c==cmOK)
	    	{
				checkSub++;
				if(checkSub == 1){	//make sure submit once
				cnt = 0;
				this.append("Submiting your score please wait...");

			}

			}else if(c==cmTry)
			{
			// The failure branch set checkSub back to 0, so the first Try Again press after a
			// failure is accepted.
			checkSub++;
				if(checkSub == 1){	//make sure submit once

				cnt = 0;
				// Keeps the first item, the failure message, and removes the rest before adding
				// the wait line.
				while(this.size() > 1)
	   			delete(this.size()-1);


				this.append("Submiting your score please wait...");
				return;
				}
			}

    	}

    	/**
    	 * Prepares a fresh submission. cnt -1 stops scroll from sending until OK is pressed, and
    	 * checkSub 0 lets the first press through. The name and score shown here are the ones that
    	 * will be sent.
    	 */
    	public void setData(int p, String strN){
    		points 	= p;
    		cnt = -1;
    		checkSub = 0;
    		strName	= new String(strN);
    		this.append("Name "+strN+"\nScore "+p+"\n");

    		this.addCommand(cmOK);

    	}
    	public int getData(){
    		return points;

    	}
	}
	/**
	 * Form that takes the player's name, up to seven characters, after a game and saves it with
	 * the score in the local table. It then opens SubmitPoints or returns to the menu, depending
	 * on the MIDlet's yes flag.
	 */
	static class Entername extends Form  implements CommandListener {

  	/** Form to ask user for his name **/

  	private Command cmCancel;
  	private Command cmOK;
    private final FrankySinghInAgra_N60 midlet;

    Entername(FrankySinghInAgra_N60 midlet)
    {
      super("Enter Your Name");
      this.midlet = midlet;
      cmOK			= new Command("OK",		Command.SCREEN,	 1);
      cmCancel		= new Command("Cancel",	Command.CANCEL, 1);
      // The TextField is stored on the MIDlet, replacing any earlier one, so commandAction reads
      // the field that belongs to this form. 7 is its maximum length.
      this.midlet.name = new TextField("Your name:", "",7,TextField.ANY);
      addCommand(cmOK);
      addCommand(cmCancel);
      append(this.midlet.name);
      setCommandListener(this);
    }

    public void commandAction(Command c, Displayable s)
    {
      if(c == cmOK)
      {
		// An empty name is ignored and the form stays on screen.
		if(midlet.name.getString().length() != 0)
		{
		  midlet.playerName = midlet.name.getString();

		// The new score goes into slot 5, the one slot that is not shown. Sorting then moves it up
		// if it beats any of the five above it.
		midlet.topScores[5]=midlet.sec;
		  midlet.topNames[5] = midlet.playerName;
		  // Replaces each of the eleven delimiter characters with '_' so that readTable can still
		  // split the serialized table.
		  for(int i=0;i<"@/*~^()!#%&".length();i++) midlet.topNames[5] = midlet.topNames[5].replace("@/*~^()!#%&".charAt(i), '_');

		  midlet.Sorting();
  	// Serializes in the format readTable expects. For example, names A to F with scores 9 down to
  	// 4 give "A@9/B*8~C^7(D)6!E#5%F&4".
  	midlet.store  = midlet.topNames[0] + "@" + midlet.topScores[0] + "/" + midlet.topNames[1] + "*" + midlet.topScores[1] +"~" + midlet.topNames[2] + "^" + midlet.topScores[2] + "(" + midlet.topNames[3] + ")" + midlet.topScores[3] +"!" + midlet.topNames[4] + "#" + midlet.topScores[4] + "%" + midlet.topNames[5] + "&" + midlet.topScores[5];
  	     SaveGame.saveGame(midlet.store);
  		  System.out.println("store "+midlet.store);
		   // gamePaint goes to 0 so that the hide-to-pause test in GameCanvas.scroll waits for two
		   // fresh paints the next time a game is shown.
		   gamePaint = 0;
		  if(midlet.yes){
		 // subPts is assigned before state becomes 11, so FieldMover never calls scroll on a null
		 // form.
		 midlet.subPts = new SubmitPoints(midlet);
		 midlet.subPts.setData(midlet.sec, midlet.playerName);
		  midlet.state=11;
		 midlet.display.setCurrent(midlet.subPts);
		}
		 else
			{
				midlet.state=2;
				// A finished game is reset here so that the first menu item starts it fresh.
				if(gameend==1)
				{
					midlet.PlayAgain();
				}
				midlet.display.setCurrent(midlet.intro);
			}
		}
      }else if(c==cmCancel)
      {
				// Cancel saves nothing and returns to the menu.
				midlet.state=2;
		  	    midlet.display.setCurrent(midlet.intro);
      }
    }
  }
  /**
   * Form that downloads and lists the online top scores. Intro sets cnt to 1 and state to 12.
   * scroll then shows a wait line on the first tick and sends the request on the tenth, and
   * formatScore turns the reply into numbered lines.
   */
  static class ShowScore extends Form  implements CommandListener{
	//Member variables for retrieving scores
	private String[][] score;
	private String str;

	private Command cmBack;
	private Alert altErr;
	int cnt;
	HttpConnection c;

	/**
	 * TOP is sent as the number of scores wanted and also bounds the display loop. score holds ROW
	 * + 1 rows of COL columns, the name first and then the score.
	 */
	public final static 	int	TOP	= 10;	//number of rows and cols returned by server
	public final static 	int ROW = 10;
	public final static 	int COL = 2;
	private final FrankySinghInAgra_N60 midlet;


	ShowScore(FrankySinghInAgra_N60 midlet){
		super("Hall of fame");
		this.midlet = midlet;

		c = null;

		cmBack	= new Command("Back",Command.BACK, 1);

		// Shown for three seconds when a download fails, after which the display moves on to the
		// intro canvas.
		altErr  = new Alert("Connection Error");
		altErr.setString("Couldn't retirve data from the server.");
		altErr.setType(AlertType.ERROR);
		altErr.setTimeout(3000);

		//Listen to command actions
		setCommandListener(this);
	}
    /**
     * The tests run before the increment. With cnt at 1, the first tick appends the wait line and
     * the tenth tick, 720 ms later, runs getScore. formatScore sets cnt to 0 on success, which
     * stops both the counting and any repeat fetch.
     */
    public void scroll(){
		if(cnt == 10)	getScore();
		if(cnt == 1)	append("Please wait while retrieving online scores...");
		if(cnt > 0)	cnt++;
	}
	//-------------------------------------------------------------------------------------------
	public void getScore(){
		DataInputStream in = null;
		try{
			score 	= new String[ROW+1][COL];
			str 	= ""; //will store the response from server

			//URL for retrieving scores
			String url = midlet.getAppProperty("Score-Server") + "/wapsite/ShowScore.asp?game=FrankySinghInAgra_60&series=60&top="+TOP;


			if(c == null)
			c = (HttpConnection)Connector.open(url);

			in = c.openDataInputStream();

			// getLength returns -1 when the length is unknown, which takes the byte-by-byte
			// branch.
			int length = (int)c.getLength();
			if(length>0){
   				byte[] data = new byte[length];
				in.readFully(data);

				for(int i=0;i<data.length;i++){
					str = str+(char)data[i];
				}
   			}else{
    			int ch_int = 0;
    			while((ch_int = in.read()) != -1){
					str = str+(char)ch_int;
    			}
   			}
			formatScore();
		}catch(Exception e){
			try{
				if(c!=null) c.close();
			}catch(Exception ee){}
				// state becomes 2 first, so the next tick repaints the menu instead of calling
				// scroll on this form.
				midlet.state = 2;
				midlet.display.setCurrent(altErr, midlet.intro);
				while(this.size() > 0)
					delete(this.size()-1);
				e.printStackTrace();
		}finally{
			try{
				if(in!=null) in.close();
				if(c!=null) c.close();
			}catch(Exception ee){}
		}
	}

	/**
	 * Splits str on "~~". Characters build up the current cell, and each separator moves to the
	 * next column or, after the score column, to the next row. "Ann~~120~~Bob~~95" gives the rows
	 * {Ann, 120} and {Bob, 95}. Rows whose name is empty or the text "null" are skipped in the
	 * listing. Any exception ends formatting early, and Back is added after the catch so the user
	 * can leave.
	 */
	private void formatScore(){
		try
		{
			// Removes the wait line that scroll appended.
			delete(0);
			int r=0,c=0;
			score[r][c] = "";
			for(int i=0;i<str.length();i++)
			{
				// A lone '~' as the last character makes charAt(i + 1) throw, and the outer catch
				// absorbs that.
				if(str.charAt(i) == '~' && str.charAt(i+1) == '~')
				{
				if(c==COL-1)
				{
					c=0;
					r++;
				}
				else if(c<COL-1)
				c++;
				score[r][c] = "";
				// Skips the second '~' of the separator.
				i++;
				}
				else
				{
				score[r][c] = score[r][c] + str.charAt(i);
				}
			}
			try{
				while(this.size() > 0)
				delete(this.size()-1);
			}
			catch(Exception e){}
			this.append("Top "+ TOP +" scores\n");
			for(int i=0; i<TOP; i++)
			{
				if(score[i][0].length() == 0 || score[i][0].equals("null"))
				{

				}else
				{
				this.append((i+1)+". "+score[i][0] + " - " + score[i][1] + "\n");
				}
			}
			cnt = 0;
		}catch(Exception eee){}
		addCommand(cmBack);
	}

	/**
	 * Back returns to the menu, clears the list and removes itself, leaving the form empty.
	 */
	public void commandAction(Command c, Displayable s) {
	    if(c == cmBack){
			midlet.state=2;
			midlet.display.setCurrent(midlet.intro);
			while(this.size() > 0)		//clear the form
				delete(this.size()-1);
			removeCommand(cmBack);

			return;

	    }
	}
  }
 // -------------------------------------------------------------------------------------------
  public static class GameCanvas extends FullCanvas  {
    private final FrankySinghInAgra_N60 midlet;
    /**
     * Sets the static screen size and the starting positions of the player and the rival. It runs
     * from the MIDlet constructor, so these values are in place before startApp.
     */
    public GameCanvas(FrankySinghInAgra_N60 midlet)
     {
        this.midlet = midlet;
        w = getWidth();
        h = getHeight();
        midlet.bw = 24;
        midlet.b2w = 2 * midlet.bw;
        midlet.ux = 40;
        midlet.uy = h-4;
        midlet.ox = w /2;
        midlet.oy = h -4;
        midlet.es = 1;
        midlet.we = 0;
        midlet.shw1 = true;
        midlet.shw2 = true;
        midlet.shw3 = true;
        midlet.shw4 = true;
        midlet.shw5 = true;
        midlet.check = 1;
        midlet.utho = false;
        midlet.brx2 = 20;
        midlet.w1x = midlet.ux;
        midlet.onRow1 = false;midlet.Fran = 0;midlet.cond = 1;midlet.flag = 0;
        midlet.brx1 = -50;midlet.brx2 = -10;
        midlet.brx3 = 30;midlet.brx4 = 50;
        midlet.wepcnt = 0;midlet.w1x = -200;midlet.jumpStep = 14;
        midlet.oFallY = 0;
        midlet.falling = false;
    }

	 /**
	  * Draws one frame and also advances animation and game state, so every paint is a game step.
	  * In order it draws the background and bricks, the player's walk, jump or throw frame, the
	  * row edge tests, the rival and the timer, then runs the landing test, the rival's fall, the
	  * shaky-row timers and the end checks. GameCanvas.scroll requests a paint once per tick.
	  */
	 public void paint(Graphics g) {
      if(!midlet.checkPause)
      {
        // Marks a game as running, so the main menu offers Continue2play.
        game=1;
        gameend=0;
        DirectGraphics dg = DirectUtils.getDirectGraphics(g);
        g.setColor(0,0,0);
        g.fillRect(0,0,w,h);
        g.setColor(255,255,255);
        g.drawString("GAME CANVAS",w/2,5,Graphics.TOP |  Graphics.HCENTER);
        // Counts up to 2 and stays there. scroll treats the canvas as hidden only after two
        // paints.
        gamePaint++;
       if(gamePaint>=2)gamePaint=2;
        // Tiles the 44-pixel background strip down the screen, repeated at offsets from one screen
        // below to six screens above, each moved by pan, so the tower stays covered as the view
        // climbs. With h 208, the loop draws bands at 0, 44, 88, 132 and 176.
        for(int i = 0; i <= h;i += 44)
        {
          g.drawImage(midlet.ibgp,midlet.bgx, i + midlet.pan,20);
          dg.drawImage(midlet.ibgp,midlet.bgx, i + h + midlet.pan,20,DirectGraphics.FLIP_VERTICAL);
          g.drawImage(midlet.ibgp,midlet.bgx, i -1 * h + midlet.pan,20);
          g.drawImage(midlet.ibgp,midlet.bgx, i -2 * h + midlet.pan,20);
          g.drawImage(midlet.ibgp,midlet.bgx, i -3 * h + midlet.pan,20);
          g.drawImage(midlet.ibgp,midlet.bgx, i -4 * h + midlet.pan,20);
          g.drawImage(midlet.ibgp,midlet.bgx, i -5 * h + midlet.pan,20);
          g.drawImage(midlet.ibgp,midlet.bgx, i -6 * h + midlet.pan,20);
        }//for
          // The top piece sits 830 pixels above the top edge and comes into view only as pan
          // grows. The bottom piece and its rotated copy follow pan downward.
          g.drawImage(midlet.ibgt,0,-830 + midlet.pan,20);
        g.drawImage(midlet.ibgb,0,h-59+midlet.pan,20);
        dg.drawImage(midlet.ibgb,0,h+midlet.pan,20,DirectGraphics.ROTATE_180);
        midlet.drawBricks(g);
        // futh is non-zero during a throw, and the throw block below then draws the figure
        // instead.
        if (midlet.futh == 0)
        {
          // Walk cycle: wk advances from 0 to 5 and wraps, showing ifw1 for 0 and 1, ifw2 for 2
          // and 3, and ifw3 for 4 and 5. When es is set the figure faces right, and when we is set
          // the image is mirrored.
          if (midlet.fwa == 1 && midlet.ju == 0)
          {
            if (midlet.wk == 0)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifw1,midlet.ux, midlet.uy, 36);
                midlet.fwa = 1;
                midlet.wk = 1;
                midlet.ju = 0;
              }//IF
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifw1,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.fwa = 1;
                midlet.wk = 1;
                midlet.ju = 0;
              }//IF
            }//wk 0
            else if (midlet.wk == 1)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifw1,midlet.ux, midlet.uy, 36);
                midlet.fwa = 1;
                midlet.wk = 2;
                midlet.ju = 0;
              }//IF
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifw1,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.fwa = 1;
                midlet.wk = 2;
                midlet.ju = 0;
              }//IF
            }
            else if (midlet.wk==2)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifw2,midlet.ux, midlet.uy, 36);
                midlet.fwa = 1;
                midlet.wk = 3;
                midlet.ju = 0;
              }//IF
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifw2,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.fwa = 1;
                midlet.wk = 3;
                midlet.ju = 0;
              }//IF
            }//wk ==2
            if (midlet.wk == 3)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifw2,midlet.ux, midlet.uy, 36);
                midlet.fwa = 1;
                midlet.wk = 4;
                midlet.ju = 0;
              }//IF
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifw2,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.fwa = 1;
                midlet.wk = 4;
                midlet.ju = 0;
              }//IF
            }
            else if (midlet.wk == 4)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifw3,midlet.ux, midlet.uy, 36);
                midlet.fwa = 1;
                midlet.wk = 5;
                midlet.ju = 0;
              }//IF
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifw3,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.fwa = 1;
                midlet.wk = 5;
                midlet.ju = 0;
              }//IF
            }
            else if (midlet.wk == 5)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifw3,midlet.ux, midlet.uy, 36);
                midlet.fwa = 1;
                midlet.wk = 0;
                midlet.ju = 0;
              }//IF
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifw3,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.fwa = 1;
                midlet.wk = 0;
                midlet.ju = 0;
              }//IF
            }//wk==5
          }
          // Standing still: a single frame, facing whichever way was last set.
          if (midlet.fwa == 0 && midlet.ju == 0)
          {
            if (midlet.es==1)
            {
              g.drawImage(midlet.ifw1,midlet.ux, midlet.uy, 36);
              midlet.fwa = 0;
              midlet.ju = 0;
            }//IF
            if (midlet.we==1)
            {
              dg.drawImage(midlet.ifw1,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
              midlet.fwa = 0;
              midlet.ju = 0;
            }//IF
          }//FWA 0 ju==0
          // Jump sequence over ten paints. Frames 0 to 3 draw at the ground line and raise pan by
          // jumpStep each, 4 × 14 = 56, which is one row spacing. Frames 4 to 7 lower pan by one
          // step each unless a landing flag is set, so a missed jump returns to where it started.
          // Frames 8 and 9 bend and stand, then ju and juf return to 0.
          if (midlet.ju==1)
          {
          	// The jump sound starts once per jump, on the third frame.
          	if(midlet.juf==2) midlet.playJump();
          	if (midlet.juf==0)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifj,midlet.ux, h-4, 36);
                midlet.pan += midlet.jumpStep;
                midlet.juf=1;
              }
              if (midlet.we == 1)
              {
                dg.drawImage(midlet.ifj,midlet.ux, h-4, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.pan += midlet.jumpStep;
                midlet.juf=1;
              }
            }
            else if (midlet.juf==1)
            {
              if (midlet.es ==1)
              {
                g.drawImage(midlet.ifj,midlet.ux, h-4, 36);
                midlet.pan += midlet.jumpStep;
                midlet.juf=2;
              }
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifj,midlet.ux, h-4, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.pan += midlet.jumpStep;
                midlet.juf=2;
              }
            }//juf==1
            else if (midlet.juf==2)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifj,midlet.ux, h-4, 36);
                midlet.pan += midlet.jumpStep;
                midlet.juf=3;
              }
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifj,midlet.ux, h-4, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.pan += midlet.jumpStep;
                midlet.juf=3;
              }
            }
            else if (midlet.juf==3)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifj,midlet.ux, h-4, 36);
                midlet.pan += midlet.jumpStep;
                midlet.juf=4;
              }
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifj,midlet.ux, h-4, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.pan += midlet.jumpStep;
                midlet.juf=4;
              }
            }//juf==3
            else if (midlet.juf==4)
            {
              // collideRows ran at the end of the paint that set juf to 4, so these flags describe
              // the top of the rise.
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifj,midlet.ux, midlet.uy, 36);
              }
              if(midlet.we==1)
              {
                dg.drawImage(midlet.ifj,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
              }
              if (!(midlet.onRow1 || midlet.onRow2 || midlet.onRow3 || midlet.onRow4 || midlet.onRow5 || midlet.onRow6 || midlet.onRow7 || midlet.onRow8 || midlet.onRow9 || midlet.onRow10 || midlet.onRow11 || midlet.onRow12 || midlet.onRow13 || midlet.onRow14 || midlet.onRow15 || midlet.onRow16 || midlet.onRow17))
              {
                midlet.pan -= midlet.jumpStep;
                midlet.juf=5;
              }
                // juf moves on whether or not the figure landed; only pan differs.
                midlet.juf=5;
            }

            else if (midlet.juf==5)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifj,midlet.ux, midlet.uy, 36);
              }
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifj,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
              }
              if (!(midlet.onRow1 || midlet.onRow2 || midlet.onRow3 || midlet.onRow4 || midlet.onRow5 || midlet.onRow6 || midlet.onRow7 || midlet.onRow8 || midlet.onRow9 || midlet.onRow10 || midlet.onRow11 || midlet.onRow12 || midlet.onRow13 || midlet.onRow14 || midlet.onRow15 || midlet.onRow16 || midlet.onRow17))
              {
                midlet.pan -= midlet.jumpStep;
                midlet.juf=6;
              }
              midlet.juf=6;
            }
            else if (midlet.juf==6)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifj,midlet.ux, midlet.uy, 36);
              }
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifj,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
              }
              if (!(midlet.onRow1 || midlet.onRow2 || midlet.onRow3 || midlet.onRow4 || midlet.onRow5 || midlet.onRow6 || midlet.onRow7 || midlet.onRow8 || midlet.onRow9 || midlet.onRow10 || midlet.onRow11 || midlet.onRow12 || midlet.onRow13 || midlet.onRow14 || midlet.onRow15 || midlet.onRow16 || midlet.onRow17))
              {
                midlet.pan -= midlet.jumpStep;
                midlet.juf=7;
              }
              midlet.juf=7;
            }
            else if (midlet.juf==7)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifb,midlet.ux,midlet.uy, 36);
              }
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifb,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
              }
              if (!(midlet.onRow1 || midlet.onRow2 || midlet.onRow3 || midlet.onRow4 || midlet.onRow5 || midlet.onRow6 || midlet.onRow7 || midlet.onRow8 || midlet.onRow9 || midlet.onRow10 || midlet.onRow11 || midlet.onRow12 || midlet.onRow13 || midlet.onRow14 || midlet.onRow15 || midlet.onRow16 || midlet.onRow17))
              {
                midlet.pan -= midlet.jumpStep;
                midlet.juf=8;
              }
              midlet.juf=8;
            }
            else if (midlet.juf==8)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifb,midlet.ux,midlet.uy,36 );
                midlet.juf=9;
              }//IF
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifb,midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.juf=9;
              }
            }
            else if (midlet.juf==9)
            {
              if (midlet.es==1)
              {
                g.drawImage(midlet.ifw1,midlet.ux,midlet.uy, 36);
                midlet.juf = 0;
                midlet.ju=0;
                midlet.fwa=0;
              }
              if (midlet.we==1)
              {
                dg.drawImage(midlet.ifw1,midlet.ux,midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                  midlet.juf = 0;
                  midlet.ju=0;
                  midlet.fwa=0;
              }
            }
          }//juf
        }//FUT=0
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_LARGE));
        g.setColor(255);
        // Edge tests: if the figure's feet, x + 3 to x + 10, are outside the brick span of its
        // current row, the player falls. Row 1 spans brx1 - bw to brx1 + b2w. With brx1 30 and bw
        // 24 that is 6 to 78, so ux 70 stays (73 < 78) and ux 76 falls (79 >= 78). While falling,
        // row stays set and the rows stop sliding, so the test fires on every paint until fallDown
        // sets row to 0.
        if (midlet.row == 1 && (((midlet.ux + 10) <= (midlet.brx1 - midlet.bw)) || ((midlet.ux + 3) >= midlet.brx1 + midlet.b2w)))
        {
          midlet.onRow1 = false;
          midlet.fallDown(g);
        }
        else if (midlet.row == 2 && (((midlet.ux + 10) < (midlet.brx2 - midlet.bw)) || ((midlet.ux + 3) > midlet.brx2 + midlet.bw )))
        {
          midlet.onRow2 = false;
          midlet.fallDown(g);
        }
        else if (midlet.row == 3 && (( (midlet.ux + 10) < midlet.brx3 ) || ((midlet.ux + 3) > midlet.brx3 + midlet.b2w )))
        {
          midlet.onRow3 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 4 && (((midlet.ux + 10) < midlet.brx4) || ((midlet.ux + 3) > midlet.brx4 + midlet.bw )))
        {
          midlet.onRow4 = false;
          midlet.fallDown(g);
        }
        else if (midlet.row == 5 && (((midlet.ux + 10) < (midlet.brx5 - midlet.bw)) || ((midlet.ux + 3) > midlet.brx5 + midlet.b2w )))
        {
          midlet.onRow5 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 6 && (((midlet.ux + 10) < (midlet.brx6 - midlet.bw)) || ((midlet.ux + 3) > midlet.brx6 + midlet.bw )))
        {
          midlet.onRow6 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 7 && (((midlet.ux + 10) < midlet.brx7) || ((midlet.ux + 3) > midlet.brx7 + midlet.b2w )))
        {
          midlet.onRow7 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 8 && (( (midlet.ux + 10) < (midlet.brx8)) || ((midlet.ux + 3) > midlet.brx8 + midlet.bw )))
        {
          midlet.onRow8 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 9 && (((midlet.ux + 10) < midlet.brx9) || ((midlet.ux + 3) > midlet.brx9 + midlet.b2w )))
        {
          midlet.onRow9 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 10 && (((midlet.ux + 10) < (midlet.brx10 - midlet.bw)) || ((midlet.ux + 3) > midlet.brx10 + midlet.bw )))
        {
          midlet.onRow10 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 11 && (((midlet.ux + 10) < (midlet.brx11 - midlet.bw)) || ((midlet.ux + 3) > midlet.brx11 + midlet.b2w )))
        {
          midlet.onRow11 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 12 && (((midlet.ux + 10) < midlet.brx12) || ((midlet.ux + 3) > midlet.brx12 + midlet.bw )))
        {
          midlet.onRow12 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 13 && (((midlet.ux + 10) < (midlet.brx13 - midlet.bw)) || ((midlet.ux + 3) > midlet.brx13 + midlet.bw )))
        {
          midlet.onRow13 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 14 && (((midlet.ux + 10) < midlet.brx14) || ((midlet.ux + 3) > midlet.brx14 + midlet.bw )))
        {
          midlet.onRow14 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 15 && (((midlet.ux + 10) < midlet.brx15) || ((midlet.ux + 3) > midlet.brx15 + midlet.bw )))
        {
          midlet.onRow15 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 16 && (((midlet.ux + 10) < (midlet.brx16 - midlet.bw)) || ((midlet.ux + 3) > midlet.brx16 + midlet.bw )))
        {
          midlet.onRow16 = false;
          midlet.fallDown(g);
        }
        else if( midlet.row == 17 && (((midlet.ux + 10) < midlet.brx17) || ((midlet.ux + 3) > midlet.brx17 + midlet.bw )))
        {
          midlet.onRow17 = false;
          midlet.fallDown(g);
        }
        // row follows the landing flags, and the highest matched row wins. With no flag set it
        // keeps its last value.
        if (midlet.onRow1) midlet.row = 1;
        if (midlet.onRow2) midlet.row = 2;
        if (midlet.onRow3) midlet.row = 3;
        if (midlet.onRow4) midlet.row = 4;
        if (midlet.onRow5) midlet.row = 5;
        if (midlet.onRow6) midlet.row = 6;
        if (midlet.onRow7) midlet.row = 7;
        if (midlet.onRow8) midlet.row = 8;
        if (midlet.onRow9) midlet.row = 9;
        if (midlet.onRow10) midlet.row = 10;
        if (midlet.onRow11) midlet.row = 11;
        if (midlet.onRow12) midlet.row = 12;
        if (midlet.onRow13) midlet.row = 13;
        if (midlet.onRow14) midlet.row = 14;
        if (midlet.onRow15) midlet.row = 15;
        if (midlet.onRow16) midlet.row = 16;
        if (midlet.onRow17) midlet.row = 17;
        // Rival jump animation, with oju 1 drawn as is and oju 2 mirrored. Frame 0 stands, frames
        // 1 to 4 draw the jump image and lower oy by jumpStep, frames 5 and 6 bend, and frame 7
        // stands and ends the jump.
        if (midlet.oju == 1)
        {
          if (midlet.ojuf == 0)
          {
            g.drawImage(midlet.ifow1, midlet.ox, midlet.oy, 36);
            midlet.ojuf = 1;
          }
          else if (midlet.ojuf == 1)
          {
            g.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36);
            midlet.oy -= midlet.jumpStep;
            midlet.ojuf = 2;
          }
          else if (midlet.ojuf == 2)
          {
            g.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36);
            midlet.oy -= midlet.jumpStep;
            midlet.ojuf = 3;
          }
          else if (midlet.ojuf == 3)
          {
            g.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36);
            midlet.oy -= midlet.jumpStep;
            midlet.ojuf = 4;
          }
          else if (midlet.ojuf == 4)
          {
            g.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36);
            midlet.oy -= midlet.jumpStep;
            midlet.ojuf = 5;
          }
          else if (midlet.ojuf == 5)
          {
            g.drawImage(midlet.ifob, midlet.ox, midlet.oy, 36);
            midlet.ojuf = 6;
          }
          else if (midlet.ojuf == 6)
          {
            g.drawImage(midlet.ifob, midlet.ox, midlet.oy, 36);
            midlet.ojuf = 7;
          }
          else if (midlet.ojuf == 7)
          {
            g.drawImage(midlet.ifow1, midlet.ox, midlet.oy, 36);
            midlet.ojuf = 0;
            midlet.oju = 0;
          }
        }
        else if (midlet.oju == 2)
        {
          if (midlet.ojuf == 0)
          {
            dg.drawImage(midlet.ifow1, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.ojuf = 1;
          }
          else if (midlet.ojuf == 1)
          {
            dg.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.oy -= midlet.jumpStep;
            midlet.ojuf = 2;
          }
          else if (midlet.ojuf == 2)
          {
            dg.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.oy -= midlet.jumpStep ;
            midlet.ojuf = 3;
          }
          else if (midlet.ojuf == 3)
          {
            dg.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.oy -= midlet.jumpStep ;
            midlet.ojuf = 4;
          }
          else if (midlet.ojuf == 4)
          {
            dg.drawImage(midlet.ifoj, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.oy -= midlet.jumpStep ;
            midlet.ojuf = 5;
          }
          else if (midlet.ojuf == 5)
          {
            dg.drawImage(midlet.ifob, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.ojuf = 6;
          }
          else if (midlet.ojuf == 6)
          {
            dg.drawImage(midlet.ifob, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.ojuf = 7;
          }
          else if (midlet.ojuf == 7)
          {
            dg.drawImage(midlet.ifow1, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.ojuf = 0;
            midlet.oju = 0;
          }
        }
        else if (midlet.oju == 0)
        {
          // The standing rival faces whichever way scroll set oes and owe.
          if (midlet.oes == 1)
          {
            g.drawImage(midlet.ifow1, midlet.ox, midlet.oy, 36);
            midlet.ofwa = 0;
            midlet.oju = 0;
          }
          else if (midlet.owe == 1)
          {
            dg.drawImage(midlet.ifow1, midlet.ox, midlet.oy, 36, DirectGraphics.FLIP_HORIZONTAL);
            midlet.ofwa = 0;
            midlet.oju = 0;
          }
        }
        //calculations for throwing 1st tool
        if (midlet.uth == 1 && midlet.wepcnt >= 0)
        {
           midlet.fwa=2;midlet.ju=2;
        	if (midlet.futh == 0)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ifw1, midlet.ux, midlet.uy, 36);
                midlet.futh = 1;
              }//IF ES
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ifw1, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 1;
              }//IF WE
            }
            else if (midlet.futh == 1)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ift, midlet.ux, midlet.uy, 36);
                midlet.futh = 2;
              }
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ift, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 2;
              }
            }
            else if (midlet.futh == 2)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ift, midlet.ux, midlet.uy, 36);
                midlet.futh = 3;
              }
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ift, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 3;
              }
            }
            else if (midlet.futh == 3)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ift, midlet.ux, midlet.uy, 36);
                midlet.futh = 4;
              }
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ift, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 4;
              }
            }
            else if (midlet.futh == 4)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ift1, midlet.ux, midlet.uy, 36);
                midlet.futh = 5;
              }
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ift1, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 5;
              }
            }
            else if (midlet.futh == 5)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ift1, midlet.ux, midlet.uy, 36);
                midlet.futh = 6;
              }
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ift1, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 6;
              }
            }
            else if (midlet.futh == 6)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ift1, midlet.ux, midlet.uy, 36);
                midlet.futh = 7;
                midlet.w1x = midlet.ux;
                midlet.uthy = 1;
              }
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ift1, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 7;
                midlet.w1x = midlet.ux;
                midlet.uthy = 2;
              }
            }
            else if (midlet.futh == 7)
            {
              if (midlet.es == 1)
              {
                g.drawImage(midlet.ifw1, midlet.ux, midlet.uy, 36);
                midlet.futh = 0;
                midlet.uth = 0;
                midlet.fwa = 0;midlet.ju=0;
              }
              else if (midlet.we == 1)
              {
                dg.drawImage(midlet.ifw1, midlet.ux, midlet.uy, 36, DirectGraphics.FLIP_HORIZONTAL);
                midlet.futh = 0;
                midlet.uth = 0;
                midlet.fwa = 0;midlet.ju=0;
              }
            }

        }//IF UTH
        // sec, the score, counts paints in twelves, which at one paint per 80 ms tick is 960 ms
        // each.
        midlet.time+=1;
        if (midlet.time % 12 == 0)
        {
          midlet.sec++;
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_LARGE));
        // setColor(255) is pure blue. The red copy drawn one pixel lower and to the right gives
        // the count a shadow.
        g.setColor(255);
        g.drawString(""+midlet.sec,0,0,Graphics.TOP | Graphics.LEFT);
        g.setColor(255,0,0);
        g.drawString(""+midlet.sec,1,1,Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
        // Runs after the player's frame updates, so the jump frame tested is the one set earlier
        // in this paint.
        midlet.collideRows(g);
        // During a fall every landing flag is dropped again, so the figure cannot stop on a row it
        // passes.
        if (midlet.flag == 1)
        {
          midlet.onRow1 = false;
          midlet.onRow2 = false;
          midlet.onRow3 = false;
          midlet.onRow4 = false;
          midlet.onRow5 = false;
          midlet.onRow6 = false;
          midlet.onRow7 = false;
          midlet.onRow8 = false;
          midlet.onRow9 = false;
          midlet.onRow10 = false;
          midlet.onRow11 = false;
          midlet.onRow12 = false;
          midlet.onRow13 = false;
          midlet.onRow14 = false;
          midlet.onRow15 = false;
          midlet.onRow16 = false;
          midlet.onRow17 = false;
        }
      	if(midlet.maxLifeOChosen==false)
	{
		// Chosen once per game. nextInt % 3 is -2 to 2 and its absolute value is 0 to 2. The test
		// below is true for each of those, so maxLifeO ends up as 2, 3 or 4.
		midlet.mRandom = new Random();
		midlet.maxLifeO = midlet.mRandom.nextInt();
		midlet.maxLifeO = Math.abs(midlet.maxLifeO % 3);
		if (midlet.maxLifeO < 5)midlet.maxLifeO+=2;
		midlet.maxLifeOChosen=true;
	}
        // When the rival's check is at least six ahead of the player's row, for example check 8
        // with row 2, the rival's falling image drops at mid-screen by 15 pixels per frame. Once
        // it passes h, lifeO counts one fall and check returns to 1, which sends the rival back to
        // the start. With maxLifeO 2 this can happen three times, while lifeO is 0, 1 and 2.
        if (midlet.lifeO <= midlet.maxLifeO && ((midlet.check - midlet.row) >= 6))
        {
          	if(midlet.oFallY<h)
            {
            	midlet.oFallY+=15;g.drawImage(midlet.ifof,w/2,midlet.oFallY,36);
            }
            else
            {
            	midlet.lifeO++;midlet.oFallY = -30;midlet.check = 1;
            }
        }
        g.setColor(0,0,255);
        // Tool count, drawn at fixed coordinates next to a tool image.
        g.drawImage(midlet.iwep3,133,h/2 -100, 20);
        g.drawString("X " + midlet.wepcnt,156,h/2 -100,20);
        // Shaky rows: on each paint in which the player stands on row 1, 3, 5, 7 or 9, that row's
        // timer advances, except while check differs from row by exactly one. At 80 paints, about
        // 6.4 seconds of ticks, the timer resets, the player falls and the row moves back to x
        // -50.
        if(midlet.row==1)if(Math.abs(midlet.check-midlet.row)!=1){
        midlet.cntrr1++;
        if (midlet.cntrr1>=80)
        {
          midlet.cntrr1 = 0;
          midlet.fallDown(g);
          midlet.brx1 = -50;
        }}
        if(midlet.row==3)if(Math.abs(midlet.check-midlet.row)!=1){
        midlet.cntrr3++;
        if (midlet.cntrr3>=80)
        {
         midlet.cntrr3 = 0;
         midlet.fallDown(g);
         midlet.brx3 = -50;
        }}
        if(midlet.row==5)if(Math.abs(midlet.check-midlet.row)!=1){
        midlet.cntrr5++;
        if (midlet.cntrr5>=80)
        {
         midlet.cntrr5 = 0;
         midlet.fallDown(g);
         midlet.brx5 = -50;
        }}
        if(midlet.row==7)if(Math.abs(midlet.check-midlet.row)!=1){
        midlet.cntrr7++;
        if (midlet.cntrr7>=80)
        {
         midlet.cntrr7 = 0;
         midlet.fallDown(g);
         midlet.brx7 = -50;
        }}
        if(midlet.row==9)if(Math.abs(midlet.check-midlet.row)!=1){
        midlet.cntrr9++;
        if (midlet.cntrr9>=80)
        {
         midlet.cntrr9 = 0;
         midlet.fallDown(g);
         midlet.brx9 = -50;
        }
        }
        // Reaching row 17 ends the game, and Intro state 10 then shows igot1. The tune switch sits
        // inside a catch in case a player is null.
        if (midlet.row == 17)
        {
        	midlet.End();
			try     {
        			if(midlet.sound)
        			{
				midlet.intros.stop(); midlet.jumps.stop();
				midlet.overs.start();
			}
		}catch(Exception e){
			}
        }

        // The rival reaching check 17 also ends the game. State 10 shows igot2 when the player's
        // row is not 17.
        if (midlet.check == 17)
        {
        	midlet.End();
			try     {
        if(midlet.sound)
        {
				midlet.intros.stop(); midlet.jumps.stop();
				midlet.overs.start();
				}
		}catch(Exception e)
		{
			}
        }

      }//if check paused
      else
      {
        // Paused: only the banner is drawn, and paint changes no game state.
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_MEDIUM));
          g.setColor(0,0,0);
          g.fillRect(0,h/2-10,w,20);
          g.setColor(255,255,255);
        g.drawString("PAUSED",w/2,h/2-5,Graphics.TOP  | Graphics.HCENTER);
      }
    }

    /**
     * One game tick, called by FieldMover while state is 20. It applies held keys, slides the
     * rows, carries the player with its row, starts requested jumps, moves the rival through its
     * checkpoints and requests a paint. If the canvas is hidden after it has painted twice, it
     * only sets checkPause and skips the rest, repaint included.
     */
    public void scroll()
    {
          if (!isShown() && gamePaint==2)
          {
            midlet.checkPause = true;
          }//if
          else
          {
            if (midlet.kpR == 1 && midlet.kpL == 0)
            {
              midlet.ux += 3;
              // Right moves 3 pixels per tick and stops at w - 14; left stops at 0.
              if (midlet.ux + 14 >= w)
              {
                midlet.ux = w - 14;
              }
              midlet.es = 1;
              midlet.we = 0;
            }//if
            else if (midlet.kpL==1 && midlet.kpR==0)
            {
              midlet.ux -= 3;
              if (midlet.ux <= 0)
              {
                midlet.ux = 0;
              }
              midlet.we = 1;
              midlet.es = 0;
            }//if
            // Unless both arrows are held, this makes the facing flags exclusive, with we winning
            // if both are set.
            if ((midlet.kpR==0) || (midlet.kpL==0))
            {
              if (midlet.we==1)
              {
                midlet.we=1;
                midlet.es=0;
              }
              else if (midlet.es==1)
              {
                midlet.es=1;
                midlet.we=0;
              }
            }

            if (midlet.ux >= w -10)midlet.ux = w - 10;
            if (midlet.ux <=0) midlet.ux = 0;
            // Holding up during a jump drifts the figure 4 more pixels per tick in the direction
            // it faces.
            if (midlet.kpU==1 && midlet.ju==1)
            {
              if (midlet.es==1)midlet.ux += 4;
              if (midlet.we==1)midlet.ux -= 4;
            }
            // Rows slide only while the player is not falling and pan is a multiple of 56, that
            // is, between jumps. Each pair of lines bounces one row: drN 0 moves it right by the
            // row's step until its right end passes w, then 1 moves it left until its left end
            // passes 0. Row 1 with w 176 and bw 24 reaches 129 and turns back at 23. Mid-jump,
            // both else branches run and leave drN at 0.
            if(!midlet.falling)
		{
		if (midlet.pan % 56 == 0 && midlet.brx1 + midlet.b2w <= w && midlet.dr1 == 0 )midlet.brx1 += 1;else midlet.dr1 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx1 - midlet.bw >= 0 && midlet.dr1 == 1)midlet.brx1 -= 1;else midlet.dr1 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx2 + midlet.bw <= w && midlet.dr2 == 0)midlet.brx2 += 2;else midlet.dr2 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx2 - midlet.bw >= 0 && midlet.dr2 == 1)midlet.brx2 -= 2;else midlet.dr2 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx3 + midlet.b2w <= w && midlet.dr3 == 0)midlet.brx3 += 1;else midlet.dr3 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx3 >= 0 && midlet.dr3 == 1)midlet.brx3 -= 1;else midlet.dr3 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx4 + midlet.bw <= w && midlet.dr4 == 0)midlet.brx4 += 2;else midlet.dr4 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx4 >= 0 && midlet.dr4 == 1)midlet.brx4 -= 2;else midlet.dr4 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx5 + midlet.b2w <= w && midlet.dr5 == 0 )midlet.brx5 += 1;else midlet.dr5 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx5 - midlet.bw >= 0 && midlet.dr5 == 1 )midlet.brx5 -= 1;else midlet.dr5 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx6 + midlet.bw <= w && midlet.dr6 == 0 )midlet.brx6 += 2;else midlet.dr6 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx6 - midlet.bw >= 0 && midlet.dr6 == 1 )midlet.brx6 -= 2;else midlet.dr6 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx7 + midlet.b2w <= w && midlet.dr7 == 0 )midlet.brx7 += 1;else midlet.dr7 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx7 >= 0 && midlet.dr7 == 1 )midlet.brx7 -= 1;else midlet.dr7 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx8 + midlet.bw <= w && midlet.dr8 == 0 )midlet.brx8 += 2;else midlet.dr8 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx8 >= 0 && midlet.dr8 == 1 )midlet.brx8 -= 2;else midlet.dr8 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx9 + midlet.b2w <= w  && midlet.dr9 == 0 )midlet.brx9 += 3;else midlet.dr9 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx9 >= 0 && midlet.dr9 == 1 )midlet.brx9 -= 3;else midlet.dr9 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx10 + midlet.bw <= w&& midlet.dr10 == 0 )midlet.brx10 += 2;else midlet.dr10 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx10 - midlet.bw >= 0 && midlet.dr10 == 1 )midlet.brx10 -= 2;else midlet.dr10 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx11 + midlet.b2w <= w && midlet.dr11 == 0 )midlet.brx11 += 1;else midlet.dr11 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx11 - midlet.bw >= 0 && midlet.dr11 == 1 )midlet.brx11 -= 1;else midlet.dr11 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx12 <= w && midlet.dr12 == 0 )midlet.brx12 += 2;else midlet.dr12 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx12 >= 0 && midlet.dr12 == 1 )midlet.brx12 -= 2;else midlet.dr12 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx13 + midlet.bw <= w && midlet.dr13 == 0 )midlet.brx13 += 4;else midlet.dr13 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx13 - midlet.bw >= 0 && midlet.dr13 == 1 )midlet.brx13 -= 4;else midlet.dr13 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx14 <= w && midlet.dr14 == 0 )midlet.brx14 += 3;else midlet.dr14 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx14 >= 0 && midlet.dr14 == 1 )midlet.brx14 -= 3;else midlet.dr14 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx15 <= w && midlet.dr15 == 0 )midlet.brx15 += 2;else midlet.dr15 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx15 >= 0 && midlet.dr15 == 1 )midlet.brx15 -= 2;else midlet.dr15 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx16 + midlet.bw <= w && midlet.dr16 == 0 )midlet.brx16 += 4;else midlet.dr16 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx16 - midlet.bw >= 0 && midlet.dr16 == 1 )midlet.brx16 -= 4;else midlet.dr16 = 0;
		if (midlet.pan % 56 == 0 && midlet.brx17 <= w && midlet.dr17 == 0 )midlet.brx17 += 5;else midlet.dr17 = 1;
		if (midlet.pan % 56 == 0 && midlet.brx17 >= 0 && midlet.dr17 == 1 )midlet.brx17 -= 5;else midlet.dr17 = 0;
        // Carry: while cond is 1, the player is not jumping and no arrow is held, the player moves
        // with its row by the same step and in the same direction as the bricks moved above.
        if (midlet.cond == 1 && midlet.ju == 0)
        {
          if (midlet.dr1==0)
          {
            if (midlet.row == 1 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 1;
            }
          }
          else if (midlet.dr1 == 1)
          {
            if (midlet.row == 1 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 1;
            }
          }
          if (midlet.dr2==0)
          {
            if (midlet.row == 2 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 2;
            }
          }
          else if (midlet.dr2==1)
          {
            if (midlet.row == 2 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 2;
            }
          }
          if (midlet.dr3==0)
          {
            if (midlet.row == 3 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 1;
            }
          }
          else if (midlet.dr3 == 1)
          {
            if (midlet.row == 3 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 1 ;
            }
          }
          if (midlet.dr4==0)
          {
            if (midlet.row == 4 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 2 ;
            }
          }
          else if (midlet.dr4==1)
          {
            if (midlet.row == 4 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 2;
            }
          }
          if (midlet.dr5==0)
          {
            if (midlet.row == 5 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 1 ;
            }
          }
          else if (midlet.dr5 == 1)
          {
            if (midlet.row == 5 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 1 ;
            }
          }
          if (midlet.dr6==0)
          {
            if (midlet.row == 6 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 2 ;
            }
          }
          else if (midlet.dr6==1)
          {
            if (midlet.row == 6 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 2 ;
            }
          }
          if (midlet.dr7==0)
          {
            if (midlet.row == 7 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 1 ;
            }
          }
          else if (midlet.dr7==1)
          {
            if (midlet.row == 7 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 1 ;
            }
          }
          if (midlet.dr8==0)
          {
            if (midlet.row == 8 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 2 ;
            }
          }
          else if (midlet.dr8==1)
          {
            if (midlet.row == 8 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 2 ;
            }
          }
          if (midlet.dr9==0)
          {
            if (midlet.row == 9 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 3 ;
            }
          }
          else if (midlet.dr9==1)
          {
            if (midlet.row == 9 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 3 ;
            }
          }
          if (midlet.dr10==0)
          {
            if (midlet.row == 10 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 2 ;
            }
          }
          else if (midlet.dr10==1)
          {
            if (midlet.row == 10 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 2 ;
            }
          }
          if (midlet.dr11==0)
          {
            if (midlet.row == 11 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 1 ;
            }
          }
          else if (midlet.dr11==1)
          {
            if (midlet.row == 11 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 1 ;
            }
          }
          if (midlet.dr12==0)
          {
            if (midlet.row == 12 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 2 ;
            }
          }
          else if (midlet.dr12==1)
          {
            if (midlet.row == 12 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 2 ;
            }
          }
          if (midlet.dr13==0)
          {
            if (midlet.row == 13 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 4 ;
            }
          }
          else if (midlet.dr13==1)
          {
            if (midlet.row == 13 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 4;
            }
          }
          if (midlet.dr14==0)
          {
            if (midlet.row == 14 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 3 ;
            }
          }
          else if (midlet.dr14==1)
          {
            if (midlet.row == 14 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 3 ;
            }
          }
          if (midlet.dr15==0)
          {
            if (midlet.row == 15 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 2 ;
            }
          }
          else if (midlet.dr15==1)
          {
            if (midlet.row == 15 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 2 ;
            }
          }
          if (midlet.dr16==0)
          {
            if (midlet.row == 16 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 4 ;
            }
          }
          else if (midlet.dr16==1)
          {
            if (midlet.row == 16 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 4 ;
            }
          }
          if (midlet.dr17==0)
          {
            if (midlet.row == 17 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux += 5 ;
            }
          }
          else if (midlet.dr17==1)
          {
            if (midlet.row == 17 && midlet.kpL == 0 && midlet.kpR == 0)
            {
              midlet.ux -= 5 ;
            }
          }
        }
	}
        // A held up key starts a jump only when the figure is clear of the next row's bricks
        // across its full width, ux to ux + 14. From row 0 with brx1 30 (bricks from 6 to 78), ux
        // 80 may jump but ux 50 may not. jfl stays 1 until the key is released, so the jump starts
        // as soon as the bricks slide clear.
        if (midlet.jfl == 1)
        {
          if (midlet.row == 0 && ((((midlet.ux + 14 <= midlet.brx1 - midlet.bw)) || (midlet.ux >= midlet.brx1 + midlet.b2w))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }
          else if (midlet.row == 1 && ((((midlet.ux + 14 <= midlet.brx2 - midlet.bw)) || (midlet.ux >= midlet.brx2 + midlet.bw ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }
          else if (midlet.row == 2 && ((((midlet.ux + 14 <= midlet.brx3)) || (midlet.ux >= midlet.brx3 + midlet.b2w ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }
          else if (midlet.row == 3 && ((((midlet.ux + 14 <= midlet.brx4)) || (midlet.ux >= midlet.brx4 + midlet.bw ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }
          else if (midlet.row == 4 && ((((midlet.ux + 14 <= midlet.brx5 - midlet.bw)) || (midlet.ux >= midlet.brx5 + midlet.b2w ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of row 4
          else if (midlet.row == 5 && ((((midlet.ux + 14 <= midlet.brx6 - midlet.bw)) || (midlet.ux >= midlet.brx6 + midlet.bw ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv5
          else if (midlet.row == 6 && ((((midlet.ux + 14 <= midlet.brx7)) || (midlet.ux >= midlet.brx7 + midlet.b2w ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv6
          else if (midlet.row == 7 && ((((midlet.ux + 14 <= midlet.brx8)) || (midlet.ux >= midlet.brx8 + midlet.bw ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv7
          else if (midlet.row == 8 && ((((midlet.ux + 14 <= midlet.brx9)) || (midlet.ux >= midlet.brx9 + midlet.b2w ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv8
          else if (midlet.row == 9 && ((((midlet.ux + 14 <= midlet.brx10 - midlet.bw)) || (midlet.ux >= midlet.brx10 + midlet.bw ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv9
          else if (midlet.row == 10 && ((((midlet.ux + 14 <= midlet.brx11 - midlet.bw)) || (midlet.ux >= midlet.brx11 + midlet.b2w ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv10
          else if (midlet.row == 11 && ((((midlet.ux + 14 <= midlet.brx12)) || (midlet.ux >= midlet.brx12 ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv11
          else if (midlet.row == 12 && ((((midlet.ux + 14 <= midlet.brx13 - midlet.bw)) || (midlet.ux >= midlet.brx13 + midlet.bw ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv12
          else if (midlet.row == 13 && ((((midlet.ux + 14 <= midlet.brx14)) || (midlet.ux >= midlet.brx14 ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv13
          else if (midlet.row == 14 && ((((midlet.ux + 14 <= midlet.brx15)) || (midlet.ux >= midlet.brx15 ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv14
          else if (midlet.row == 15 && ((((midlet.ux + 14 <= midlet.brx16 - midlet.bw)) || (midlet.ux >= midlet.brx16 + midlet.bw ))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv15
          else if (midlet.row == 16 && ((((midlet.ux + 14 <= midlet.brx17)) || (midlet.ux >= midlet.brx17))))
          {
            midlet.ju = 1;
            midlet.juf = 0;
            midlet.jfl = 0;
          }//of vv16
        }

        // oDist is the rival's horizontal gap to a reference x on the row named by check. That x
        // is the row's brx, offset by nothing, +bw or -bw depending on the row.
        if (midlet.check == 1)
        {
          midlet.oDist =  Math.abs(midlet.ox - midlet.brx1);
        }//if
        else if (midlet.check == 2)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx2 + midlet.bw));
        }//else if
        else if (midlet.check == 3)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx3 - midlet.bw));
        }//else if
        else if (midlet.check == 4)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx4));
        }//else if
        else if (midlet.check == 5)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx5 - midlet.bw));
        }//else if
        else if (midlet.check == 6)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx6 + midlet.bw));
        }//else if
        else if (midlet.check == 7)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx7 - midlet.bw));
        }//else if
        else if (midlet.check == 8)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx8));
        }//else if
        else if (midlet.check == 9)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx9));
        }//else if
        else if (midlet.check == 10)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx10 - midlet.bw));
        }//else if
        else if (midlet.check == 11)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx11 + midlet.bw));
        }//else if
        else if (midlet.check == 12)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx12));
        }//else if
        else if (midlet.check == 13)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx13 - midlet.bw));
        }//else if
        else if (midlet.check == 14)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx14));
        }//else if
        else if (midlet.check == 15)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx15));
        }//else if
        else if (midlet.check == 16)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx16 + midlet.bw));
        }//else if
        else if (midlet.check == 17)
        {
          midlet.oDist =  Math.abs(midlet.ox - (midlet.brx17 + midlet.bw));
        }//else if

        // The rival jumps to the next row when oDist equals an exact value set per check: 2, 3, 2,
        // 1, 3 for checks 1 to 5, and so on. owe 1 gives jump style 1 and oes 1 gives style 2. No
        // two consecutive checks need the same value, so at most one advance happens per tick,
        // even though these tests run one after another.
        if (midlet.check == 1 && midlet.oDist == 2 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 2;
        }
        else if (midlet.check == 1 && midlet.oDist == 2 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 2;
        }
        if (midlet.check == 2 && midlet.oDist == 3 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 3;
        }
        else if (midlet.check == 2 && midlet.oDist == 3 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 3;
        }
        if (midlet.check == 3 && midlet.oDist == 2 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 4;
        }
        else if (midlet.check == 3 && midlet.oDist == 2 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 4;
        }
        if (midlet.check == 4 && midlet.oDist == 1 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 5;
        }
        else if (midlet.check == 4 && midlet.oDist == 1 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 5;
        }
        if (midlet.check == 5 && midlet.oDist == 3 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 6;
        }
        else if (midlet.check == 5 && midlet.oDist == 3 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 6;
        }
        if (midlet.check == 6 && midlet.oDist == 2 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 7;
        }
        else if (midlet.check == 6 && midlet.oDist == 2 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 7;
        }
        if (midlet.check == 7 && midlet.oDist == 1 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 8;
        }
        else if (midlet.check == 7 && midlet.oDist == 1 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 8;
        }
        if (midlet.check == 8 && midlet.oDist == 3 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 9;
        }
        else if (midlet.check == 8 && midlet.oDist == 3 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 9;
        }
        if (midlet.check == 9 && midlet.oDist == 2 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 10;
        }
        else if (midlet.check == 9 && midlet.oDist == 2 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 10;
        }
        if (midlet.check == 10 && midlet.oDist == 1 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 11;
        }
        else if (midlet.check == 10 && midlet.oDist == 1 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 11;
        }
        if (midlet.check == 11 && midlet.oDist == 3 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 12;
        }
        else if (midlet.check == 11 && midlet.oDist == 3 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 12;
        }
        if (midlet.check == 12 && midlet.oDist == 1 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 13;
        }
        else if (midlet.check == 12 && midlet.oDist == 1 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 13;
        }
        if (midlet.check == 13 && midlet.oDist == 2 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 14;
        }
        else if (midlet.check == 13 && midlet.oDist == 2 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 14;
        }
        if (midlet.check == 14 && midlet.oDist == 3 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 15;
        }
        else if (midlet.check == 14 && midlet.oDist == 3 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 15;
        }
        if (midlet.check == 15 && midlet.oDist == 1 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 16;
        }
        else if (midlet.check == 15 && midlet.oDist == 1 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 16;
        }
        if (midlet.check == 16 && midlet.oDist == 2 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 17;
        }
        else if (midlet.check == 16 && midlet.oDist == 2 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 17;
        }
        if (midlet.check == 17 && midlet.oDist == 3 && midlet.owe == 1)
        {
          midlet.oju = 1;
          midlet.check = 18;
        }
        else if (midlet.check == 17 && midlet.oDist == 3 && midlet.oes == 1)
        {
          midlet.oju = 2;
          midlet.check = 18;
        }
        // Sets the rival's facing from its position relative to the check row's brx: owe when ox
        // is left of it, oes otherwise. The jump tests above read this facing on the next tick.
        if (midlet.check == 1)
        {
          if (midlet.ox -  midlet.brx1 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 2)
        {
          if (midlet.ox - midlet.brx2 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 3)
        {
          if (midlet.ox -  midlet.brx3 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 4)
        {
          if (midlet.ox -  midlet.brx4 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 5)
        {
          if (midlet.ox -  midlet.brx5 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 6)
        {
          if (midlet.ox -  midlet.brx6 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 7)
        {
          if (midlet.ox -  midlet.brx7 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 8)
        {
          if (midlet.ox -  midlet.brx8 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 9)
        {
          if (midlet.ox -  midlet.brx9 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 10)
        {
          if (midlet.ox -  midlet.brx10 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 11)
        {
          if (midlet.ox -  midlet.brx11 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 12)
        {
          if (midlet.ox -  midlet.brx12 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 13)
        {
          if (midlet.ox -  midlet.brx13 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 14)
        {
          if (midlet.ox -  midlet.brx14 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 15)
        {
          if (midlet.ox -  midlet.brx15 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 16)
        {
          if (midlet.ox -  midlet.brx16 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        else if (midlet.check == 17)
        {
          if (midlet.ox -  midlet.brx17 < 0)
          {
            midlet.oes = 0;
            midlet.owe = 1;
          }//if
          else
          {
            midlet.owe = 0;
            midlet.oes = 1;
          }//else
        }
        // Places the rival on the row below its check. At check 1 it stands on the ground at
        // mid-screen, and at check k it rides row k - 1 at that row's brx and scrolled y, so it
        // slides and scrolls with the bricks.
        if (midlet.check == 1)
        {
          midlet.ox = w /2;
          midlet.oy = 204 + midlet.pan;
        }
        else if (midlet.check == 2)
        {
          midlet.ox = midlet.brx1;
          midlet.oy = 146 + midlet.pan;
        }
        else if (midlet.check == 3)
        {
          midlet.ox = midlet.brx2;
          midlet.oy = 90 + midlet.pan;
        }
        else if (midlet.check == 4)
        {
          midlet.ox = midlet.brx3;
          midlet.oy = 34 + midlet.pan;
        }
        else if (midlet.check == 5)
        {
          midlet.ox = midlet.brx4;
          midlet.oy = -22 + midlet.pan;
        }
        else if (midlet.check == 6)
        {
          midlet.ox = midlet.brx5;
          midlet.oy = -78 + midlet.pan;
        }
        else if (midlet.check == 7)
        {
          midlet.ox = midlet.brx6;
          midlet.oy = -134 + midlet.pan;
        }
        else if (midlet.check == 8)
        {
          midlet.ox = midlet.brx7;
          midlet.oy = -190 + midlet.pan;
        }
        else if (midlet.check == 9)
        {
          midlet.ox = midlet.brx8;
          midlet.oy = -246 + midlet.pan;
        }
        else if (midlet.check == 10)
        {
          midlet.ox = midlet.brx9;
          midlet.oy = -302 + midlet.pan;
        }
        else if (midlet.check == 11)
        {
          midlet.ox = midlet.brx10;
          midlet.oy = -358 + midlet.pan;
        }
        else if (midlet.check == 12)
        {
          midlet.ox = midlet.brx11;
          midlet.oy = -414 + midlet.pan;
        }
        else if (midlet.check == 13)
        {
          midlet.ox = midlet.brx12;
          midlet.oy = -470 + midlet.pan;
        }
        else if (midlet.check == 14)
        {
          midlet.ox = midlet.brx13;
          midlet.oy = -526 + midlet.pan;
        }
        else if (midlet.check == 15)
        {
          midlet.ox = midlet.brx14;
          midlet.oy = -582 + midlet.pan;
        }
        else if (midlet.check == 16)
        {
          midlet.ox = midlet.brx15;
          midlet.oy = -636 + midlet.pan;
        }
        else if (midlet.check == 17)
        {
          midlet.ox = midlet.brx16;
          midlet.oy = -692 + midlet.pan;
        }
        // Requests the paint that draws this tick and also advances the animation frames.
        repaint();
      }
    }

 	/**
 	 * Sets the held-key flags that scroll and paint read. Game actions are ignored while paused.
 	 */
 	public void keyPressed(int keyCode)
 	{

      switch (getGameAction(keyCode))
      {
        case UP:
          {
            if(!midlet.checkPause)
            {
              midlet.kpU=1;
              // A jump is requested only between jumps; scroll decides whether it can start.
              if (midlet.juf==0)
              {
                midlet.jfl = 1;
              }//IF
            }
          }
        break;
        case LEFT:
          {
            if(!midlet.checkPause)
            {
              // Walking starts only between jumps, when pan is a multiple of 56, and not while
              // falling. The facing changes either way.
              if(midlet.pan % 56 == 0 && !midlet.falling){
              midlet.fwa = 1;
              midlet.kpL = 1;
              }
              midlet.we = 1;
              midlet.es = 0;
            }
          }
        break;
        case RIGHT:
          {
            if(!midlet.checkPause)
            {
              if(midlet.pan % 56 == 0 && !midlet.falling){
              midlet.fwa = 1;
              midlet.kpR = 1;
              }
              midlet.es = 1;
              midlet.we = 0;
            }
          }
        break;
        case FIRE:
          {
            if(!midlet.checkPause)
            {
              // Each throw uses up one tool, and with none left FIRE does nothing.
              if (midlet.wepcnt > 0)
              {
                midlet.wepcnt--;
                midlet.hitf = false;
                midlet.uth = 1;
              }
            }

          }
        break;
        default:
         {
          // Key code -6 opens the in-game menu on the Intro canvas. State 15 makes FieldMover stop
          // driving this canvas until the menu resumes play.
          if ((keyCode==-6) &&  !midlet.checkPause)
          {
            gamePaint=0;
            midlet.state=15;
            midlet.display.setCurrent(midlet.intro);
          }
          // Key code -7 toggles pause and is handled even while paused, so it is the way back out
          // of the automatic pause as well.
          if (keyCode==-7)
          {

            midlet.checkPause = !midlet.checkPause;
            repaint();
          }
		}
      }//switch
    }//keyPressed

    /**
     * Releasing up cancels a pending jump request. Releasing an arrow stops walking and sideways
     * movement, and the carry in scroll applies again.
     */
    public void keyReleased(int keyCode)
    {
      switch (getGameAction(keyCode))
      {
        case UP:
        {
            if(!midlet.checkPause)
            {
              midlet.kpU = 0;
              midlet.jfl = 0;
            }
        }
        break;
        case LEFT:
        {
            if(!midlet.checkPause)
            {
              midlet.fwa = 0;
              midlet.kpL = 0;
            }
        }
        break;
        case RIGHT:
        {
            if(!midlet.checkPause)
            {
              midlet.fwa = 0;
              midlet.kpR = 0;
            }
        }
        break;
        case FIRE:
        {
            if(!midlet.checkPause)
            {
            }
        }
        break;
      }//switch
    }//keyReleased
  }
  // -------------------------------------------------------------------------------------------

  public static class Intro extends FullCanvas
  {
    private final FrankySinghInAgra_N60 midlet;
	  /**
	   * Also sets the static screen size. It is built in the MIDlet constructor and again when
	   * SubmitPoints is cancelled.
	   */
	  public Intro(FrankySinghInAgra_N60 midlet) {
			this.midlet = midlet;
		  w= getWidth();
		  h= getHeight();
	}

 	  // The Canvas update method. This gets called when repaint() is called.
	  // The g parameter is the Graphics object to paint to
    public void paint(Graphics g)
    {
        // One switch on state draws every non-game screen, and states it does not list draw
        // nothing. Some cases also advance counters, so each repaint from FieldMover is a step of
        // that screen's animation.
        DirectGraphics dg = DirectUtils.getDirectGraphics(g);
        switch (state)
        {
            // Loading bar: count rises by one per repaint, up to 11 while images are missing and
            // up to 20 once loadflag is set. At 20, shown as 100 percent and a full 100-pixel bar,
            // the intro animation starts with its tune.
            case 0: //Loading screen
            {
                if (!midlet.loadflag && count<=10)count++;
                else if (midlet.loadflag && count<=20)count++;
                g.setColor(255,0,0);
                g.fillRect(0,0,w,h);
                g.drawImage(midlet.loading,0,0,20);
                g.setColor(0,0,0);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("" + count*5 + "%",152,192,Graphics.TOP | Graphics.HCENTER);
                g.setColor(0,0,255);
                g.drawRect(39,192,100,8);
                g.setColor(0,0,0);
                g.fillRect(39,192,count*5,8);
                if (count>=20)
                {
                  state=1;
                  count=0;
			try     {
        if(midlet.sound)
        {
				midlet.jumps.stop(); midlet.overs.stop();
				midlet.intros.start();
				}
			}
			catch(Exception e){
			}
                }
            }
            break;
            // count runs from 1 to 11 and wraps to 0. The joystick image is hidden when count is 5
            // or 10, which makes it blink.
            case 1: //Animation
            {
                count++;
                g.setColor(0,0,0);
                g.fillRect(0,0,w,h);
                g.setColor(255,255,255);
                g.drawImage(midlet.imgintro,0,0,20);
                if (count % 5 != 0)g.drawImage(midlet.joy,w/2,h-12,Graphics.TOP | Graphics.HCENTER);
                if (count>10){
                    count=0;
                }
            }
            break;
            case 2: //Main Menu
            {
              g.setColor(0,0,0);
              g.fillRect(0,0,w,h);
              g.setColor(255,255,255);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
              g.drawImage(midlet.imgintro,0,0,20);

              // game and gameend choose the first menu label: 1 and 0 while a game is in progress,
              // 0 and 1 after one has ended.
              if ((game==1) && (gameend==0))
              {
                midlet.menu[0] = "Continue2play";
              }
              if ((gameend==1) && (game==0))
              {
                midlet.menu[0] = "Play Again";
              }
              // The arrow alternates between the left and right positions on each repaint.
              if (!midlet.rightArrow){
					dg.drawImage(midlet.arrow,30,h-12,Graphics.TOP | Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
					midlet.rightArrow=true;
				}
				else if(midlet.rightArrow==true){
					g.drawImage(midlet.arrow,140,h-12,Graphics.TOP | Graphics.LEFT);
					midlet.rightArrow=false;
				}
               g.drawString(""+midlet.menu[menuItem],w/2,h-15,Graphics.TOP | Graphics.HCENTER);
            }
            break;
            case 3: //Games to Play
            {
              g.setColor(0,0,0);
              g.fillRect(0,0,w,h);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_LARGE));
              midlet.Menu(g);
              g.drawString("Game2play",w/2,20,Graphics.TOP | Graphics.HCENTER);
              midlet.wipe(g);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_SMALL));
              g.setColor(0,0,0);
              for (int i = 0; i < midlet.game2play.length; i++)
              {
                g.drawString(""+midlet.game2play[i],10,40 + ( i * 13 ),Graphics.TOP | Graphics.LEFT);
              }
            }
            break;
            case 4: //How to play
            {
              g.setColor(0,0,0);
              g.fillRect(0,0,w,h);
              g.setColor(0,0,0);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_LARGE));
              midlet.Menu(g);
              g.drawString("How2play",w/2,20,Graphics.TOP | Graphics.HCENTER);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_SMALL));
              midlet.wipe(g);
              g.setColor(0,0,0);
              for (int i = 0; i < midlet.how2play.length; i++)
              {
                g.drawString(""+midlet.how2play[i],10,40 + (i * 13),Graphics.TOP | Graphics.LEFT);
              }
            }
            break;

            case 6: //Top Scores
            {
              g.setColor(0,0,0);
              g.fillRect(0,0,w,h);
              g.setColor(0,0,0);
              midlet.Menu(g);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_LARGE));
              g.drawString("Top Score",w/2,20,Graphics.TOP | Graphics.HCENTER);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_LARGE));
              g.drawString("Name",15,60,Graphics.TOP | Graphics.LEFT);
              g.drawString("Score",100,60,Graphics.TOP | Graphics.LEFT);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_SMALL));
              midlet.wipe(g);
              g.setColor(0,0,0);
              // Lists slots 0 to 4 only. Slot 5 is the scratch slot in which Sorting leaves the
              // dropped score.
              for (int i=0;i<midlet.topScores.length-1;i++)
              {
                g.drawString(""+midlet.topNames[i],20,(i*15)+80,Graphics.TOP | Graphics.LEFT);
				g.drawString(""+midlet.topScores[i],110,(i*15)+80,Graphics.TOP | Graphics.LEFT);
              }
            }
            break;
            // Hall-of-fame prompt. Continue is drawn at the left and Back at the right, matching
            // keyPressed, where key code -6 fetches the scores and -7 returns to the menu.
            case 7: //Hall of fame
            {
              g.setColor(0,0,0);
              g.fillRect(0,0,w,h);

              g.setColor(255,204,0);
			  midlet.wipe(g);
			  g.setColor(0,0,0);
              midlet.Menu(g);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_MEDIUM));
              g.drawString("Hall of Fame",getWidth() / 2,28,Graphics.TOP | Graphics.HCENTER);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
              g.drawString("Top 10 Scores",w/2 ,60 ,Graphics.TOP | Graphics.HCENTER);
              g.drawString("Downloading data may",w/2 ,75 ,Graphics.TOP | Graphics.HCENTER);
              g.drawString("take some time.",w/2,90 ,Graphics.TOP | Graphics.HCENTER);
              g.drawString("This functionality is",w/2 ,105 ,Graphics.TOP | Graphics.HCENTER);
              g.drawString("available  only with",w/2 ,120 ,Graphics.TOP | Graphics.HCENTER);
              g.drawString("compatible handsets &",w/2 ,135 ,Graphics.TOP | Graphics.HCENTER);
              g.drawString("operator networks.",w/2 ,150 ,Graphics.TOP | Graphics.HCENTER);

			  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
              g.drawString("Back",getWidth()-2,getHeight()-12,Graphics.TOP | Graphics.RIGHT );
              g.drawString("Continue", 2, getHeight()-12, Graphics.TOP | Graphics.LEFT);
            }
            break;
            case 8: //About
            {
              g.setColor(0,0,0);
              g.fillRect(0,0,w,h);
              g.setColor(0,0,0);
              midlet.Menu(g);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_LARGE));
              g.drawString("About",w/2,20,Graphics.TOP | Graphics.HCENTER);
              midlet.wipe(g);
              g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_SMALL));
              g.setColor(0,0,0);
              for (int i = 0; i < midlet.about.length; i++)
              {
                g.drawString(""+midlet.about[i],2,60 + (i * 15),Graphics.TOP | Graphics.LEFT);
              }
            }
            break;
            // Game over. gameend 1 and game 0 make the menu show Play Again and make KeyFire reset
            // the game. igot1 is drawn when the player reached row 17, otherwise igot2 when the
            // rival reached check 17.
            case 10:
            {
              gameend=1;game=0;
              g.setColor(0,0,0);
              g.fillRect(0,0,w,h);
              midlet.Menu(g);
              g.setColor(0,0,0);
              g.drawImage(midlet.imggameover,0, 0, 20);
              if (midlet.row == 17)
              {
                g.drawImage(midlet.igot1,0,0,20);
              }
              else if (midlet.check == 17)
              {
                g.drawImage(midlet.igot2,0,0,20);
              }
            }
            break;
            // Submit prompt, with Yes at the left and No at the right, matching key codes -6 and
            // -7 in keyPressed. FIRE also counts as Yes.
            case 13:
 	{
	g.setColor(96,155,243);
   	g.fillRect(0, 0, getWidth(), getHeight());
	midlet.Menu(g);

    	g.setColor(0,0,0);
	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));

  	g.drawString("Wanna compete with ",w/2,60, Graphics.TOP | Graphics.HCENTER );
  	g.drawString("other gamers? Submit ",w/2,75, Graphics.TOP | Graphics.HCENTER );
  	g.drawString("your score now...",w/2 ,90, Graphics.TOP | Graphics.HCENTER);

	g.drawString("This functionality is",w/2 ,105, Graphics.TOP | Graphics.HCENTER);
	g.drawString("available  only with",w/2 ,120, Graphics.TOP | Graphics.HCENTER);
	g.drawString("compatible handsets &",w/2 ,135, Graphics.TOP | Graphics.HCENTER);
	g.drawString("operator networks.",w/2 ,150, Graphics.TOP | Graphics.HCENTER);

  	g.drawString("Yes", 5 , h-12 , Graphics.TOP | Graphics.LEFT );
  	g.drawString("No", w-15 , h-12, Graphics.TOP | Graphics.LEFT );

    break;

	}
      // In-game menu, with the same alternating arrow as the main menu and menu1 as its items.
      case 15: //in-game menu
        {
          g.setColor(0,0,0);
          g.fillRect(0,0,w,h);
          midlet.Menu(g);
          g.setColor(255,255,255);
          g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
          g.drawImage(midlet.imgintro,0,0,20);
          if(!midlet.rightArrow)
          {
            dg.drawImage(midlet.arrow,30,h-12,Graphics.TOP | Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
            midlet.rightArrow=true;
          }
          else if(midlet.rightArrow==true)
          {
            g.drawImage(midlet.arrow,140,h-12,Graphics.TOP | Graphics.LEFT);
            midlet.rightArrow=false;
          }
          g.drawString(""+midlet.menu1[menu1Item],w/2,h-15,Graphics.TOP | Graphics.HCENTER);
        }
        break;
      }//switch (state)
    }
	/**
	 * Only repaints; on these screens all stepping happens in paint.
	 */
	public void scroll()
	{repaint();}

	/**
	 * Arrows cycle the current menu with wrap-around. FIRE and key code -6 confirm, with special
	 * handling on the game-over, hall-of-fame and submit screens, and key code -7 backs out of the
	 * hall-of-fame and submit screens.
	 */
	public void keyPressed(int keyCode)
	{
		switch(getGameAction(keyCode))
		{
			case UP:
			case DOWN:
			break;

        	case RIGHT:
          	{
              if (state==2)
              {
                menuItem++;
                // Wraps from past the last item back to 0; left wraps the other way.
                if (menuItem>midlet.menu.length-1){menuItem=0;};
              }
              if (state==15)
              {
                menu1Item++;
                if (menu1Item>midlet.menu1.length-1){menu1Item=0;};
              }
            }
        	break;

			case LEFT:
            {
              if(state==2)
              {
                menuItem--;
                if(menuItem<0){menuItem=midlet.menu.length-1;}
              }
              if(state==15)
              {
                menu1Item--;
                if(menu1Item<0){menu1Item=midlet.menu1.length-1;}
              }
            }
            break;

			case FIRE:
			{
                  // States 10, 7 and 13 take their own paths. Every other state goes through
                  // KeyFire with wipeStep reset, so the next screen starts its wipe from full
                  // bars.
                  if (state!=10 && state!=7 && state!=13)
                  {
                        midlet.wipeStep=0;KeyFire();
                  }//ifSTATE
                  else
                  {
                        // Yes on the submit prompt creates a new Entername with yes true, so
                        // saving leads on to SubmitPoints. FIRE on the game-over screen moves to
                        // the prompt.
                        if (state==13){midlet.yes=true;midlet.enterName = new Entername(midlet);midlet.display.setCurrent(midlet.enterName);}
                        else if (state==10)state=13;
                  }//ifelse
			}
			break;

			default:
            {
                if (keyCode==-6)
              {
                  if (state!=10 && state!=7 && state!=13)
                  {
                        // Key code -6 acts like FIRE, except that wipeStep is not reset and, on
                        // the hall-of-fame screen, it starts the download.
                        KeyFire();
                  }//ifSTATE
                  else
                  {
                      if (state==7)
                      {
                      // shwScr exists before state becomes 12, so FieldMover never calls scroll on
                      // null, and cnt 1 starts its countdown.
                      midlet.shwScr = new ShowScore(midlet);
                      state = 12;
                      midlet.shwScr.cnt = 1;

                      midlet.display.setCurrent(midlet.shwScr);
                      }else if (state==13){midlet.yes=true;midlet.enterName = new Entername(midlet);midlet.display.setCurrent(midlet.enterName);}
                      else if (state==10)state=13;
                  }//ifelse
              }//if keyCode
              else if (keyCode==-7)
              {
                              if (state==7)
                              {
				state=2;
                              }
                              else if (state==13)
                              {

                        midlet.yes=false;
                        // Slot 5 is overwritten with the static score field; the comparison below
                        // reads only slots 0 to 4.
                        midlet.topScores[5] = score;
		                // Declining submission still asks for a name when sec beats any of the
		                // five shown scores. Otherwise the game is reset and the menu is shown.
		                if(midlet.sec > midlet.topScores[0] || midlet.sec > midlet.topScores[1] || midlet.sec > midlet.topScores[2] || midlet.sec > midlet.topScores[3] ||midlet.sec > midlet.topScores[4]){
					midlet.enterName = new Entername(midlet);
                        midlet.display.setCurrent(midlet.enterName);
		}else{
				state=2;
				midlet.PlayAgain();
				midlet.display.setCurrent(midlet.intro);
		}
                              }
                        }//elseif keyCode
            }
		}//SWITCH

	}
	/**
	 * Confirm action for the menu screens. On the main menu, item 0 starts or resumes play,
	 * resetting first if the last game ended, and item 3 toggles sound. The last item exits, and
	 * the rest open state menuItem + 2: 1 to 3, 2 to 4, 4 to 6, 5 to 7 and 6 to 8. The text
	 * screens return to the main menu.
	 */
	public void KeyFire()
	{
		if (state==1){state=2;}
		else if (state==2)
		{
            if (menuItem==0)
            {
              state=20;
              if (gameend==1)
              {
                midlet.PlayAgain();
              }
              midlet.display.setCurrent(midlet.gameCanvas);
            }
			else if (menuItem == 3)
			{

				// The == test compares references. Both values this entry ever holds are string
				// literals, which Java interns, so the label flips on every press.
				midlet.menu[3]=(midlet.menu[3]=="Sound(on)")?"Sound(off)":"Sound(on)";
				midlet.sound=!midlet.sound;
				state=2;
			}
			else if (menuItem == midlet.menu.length-1)
			{
                // A MIDlet that quits on its own must call notifyDestroyed itself, so destroyApp
                // is called first to stop the timer and release the players.
                midlet.destroyApp(false);
          		midlet.notifyDestroyed();
			}
			else
			{
				state=menuItem+2;
			}

		}//if state == 2
        else if (state == 15)
        {
          // menu1 item 0 resumes, resetting first if the game had ended. Item 1 always resets and
          // starts a new game, item 2 goes to the main menu with the game kept, and item 3 exits.
          if (menu1Item==0)
          {
            state=20;
            if (gameend==1)
            {
              midlet.PlayAgain();
            }//if gameend
            midlet.display.setCurrent(midlet.gameCanvas);
          }//if menu1Item
          else if(menu1Item==1)
          {
            midlet.PlayAgain();
            state=20;
            midlet.display.setCurrent(midlet.gameCanvas);
          }
          else if (menu1Item==2)
          {
            state=2;
          }//elseif menu1Item ==2
          else if (menu1Item == 3)
          {
            midlet.destroyApp(false);
            midlet.notifyDestroyed();
          }//elseif menu1Item == 3
        }//elseif state==15
		else if(state == 3 || state==4 || state==6 ||state==8 )
        {
            state=2;
        }//IF STATE VALUES
	}//KeyFire
  }//CANVAS
}
