/*
 * A resizable AWT window that tallies successes and attempts for a list of named items and shows
 * each item's count and rounded percentage. Callers feed it through recordSuccess and
 * recordAttempt, and each call changes the per-item arrays and the running sums in step. refresh
 * copies those numbers into the StatField widgets, so buildLayout must have created the widgets
 * first; the constructor does that. When a group title is given, a second set of arrays and
 * widgets is kept and updated alongside the first. The reset and close buttons arrive through
 * actionPerformed, which passes every event on to the caller's listener.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CounterWindow
    extends Frame
    implements ActionListener{

    protected String title = null;		//name of first group
    protected String subtitle = null;		//name of second group
    protected String[] names;			//item names

    /**
     * Parallel to names, one slot per item. The alt arrays stay null unless a title was passed to
     * the constructor.
     */
    protected int[] correctCounts; 		//primary value for each item
    protected int[] totalCounts; 		//primary attempts for each item
    protected int[] altCorrectCounts; 		//secondary value for each item
    protected int[] altTotalCounts; 		//secondary attempts for each item
    /**
     * Every increment of an item counter is paired with an increment of its sum, so each sum
     * always equals the total of its per-item array.
     */
    protected int correctSum;			//sum of primary values
    protected int totalSum;			//sum of primary attempts
    protected int altCorrectSum;			//sum of secondary values
    protected int altTotalSum;			//sum of secondary attempts

    protected boolean showSummary = true;	//whether to show summary row

    protected StatField nameFields[];		//widgets for names
    protected StatField countFields[];		//widgets for values
    protected StatField percentFields[];	//widgets for percentage

    protected StatField altNameFields[];	//labels for secondary group

    protected StatField altCountFields[];		//widgets for secondary values
    protected StatField altPercentFields[];	//widgets for secondary percentage

    protected StatField summaryName;		//widget for summary row label
    protected StatField summaryCount;		//widget for summary value
    protected StatField summaryPercent;	 	//widget for summary percentage

    protected StatField altSummaryName;		//widget for summary row label
    protected StatField altSummaryCount;		//widget for summary value
    protected StatField altSummaryPercent;	//widget for summary percentage

    protected Button resetButton;		//button to reset statistics
    protected Button closeButton;		//button to close window
    
    /**
     * Set once the bold summary font has been applied in setVisible, so it is applied only on the
     * first call that finds the summary widgets.
     */
    protected boolean fontApplied = false;

    protected boolean hasApplet = false;
    public Applet applet;			//Applet to which this window belongs
    protected ActionListener listener;	//listener to notify with action events

    int fieldWidth = 200;			//column width
    int primaryWidth = 200;			//column width with secondary field
    int secondaryWidth = 200;			//secondary column width

    public static final String[] titles = {
	unscramble(toScrambledChars("7{\026\010\000\027{\036\037\032")),
	unscramble(toScrambledChars("\042f\005\017\035Dh\005\023\034\024")),
	unscramble(toScrambledChars("7j\024\023\007\000/\020\016\006\021\177"))
    };

    /**
     * True exactly when the constructor receives a non-null title. Every alt array and alt widget
     * is touched only under this flag.
     */
    boolean hasAltGroup = false;

    /**
     * While false, recordSuccess and recordAttempt return without counting. reset and refresh
     * still work.
     */
    protected boolean counting = true;

    /**
     * Button captions, layout constraint keys, placeholder texts, summary labels, the count
     * separator and the font name, stored scrambled and restored when the class initialises.
     */
    private static final String[] labels = {
	unscramble(toScrambledChars("6j\004\031\035")), unscramble(toScrambledChars("*`\005\010\001")),
	unscramble(toScrambledChars("'j\031\010\014\026")), unscramble(toScrambledChars("'c\030\017\014")),
	unscramble(toScrambledChars("3j\004\010")), unscramble(toScrambledChars("\042f\033\020")),
	unscramble(toScrambledChars("=")), unscramble(toScrambledChars("0`\003\035\005")),
	unscramble(toScrambledChars("!n\004\010")), unscramble(toScrambledChars("T/X\134Y")),
	unscramble(toScrambledChars("D W")), unscramble(toScrambledChars("0`\003\035\005")),
	unscramble(toScrambledChars(" f\026\020\006\003"))
    };

    /**
     * Builds a single-group window with no title or subtitle and default column widths.
     */
    public CounterWindow( String[] names,   // names of each counter item
			  String windowTitle,	// title of the statistics window
			  boolean showSummary,	// whether to show summary row
			  Applet applet,
			  ActionListener listener
			  ){
	this( null, null, names, windowTitle, showSummary,
	      applet, listener, 200, 200);
    }

    public CounterWindow(String title,			//name of first group
			 String subtitle,		//name of second group
			 String[] names,		// names of each item
			 String windowTitle,		// window title
			 boolean showSummary,		// whether to show sum
			 Applet applet,			// applet to close
			 ActionListener listener,	// listener to notify
			 int primaryWidth,		// size of first column
			 int secondaryWidth		// size of other columns
			 ){
	// Stores the names, zeroes all counters, builds the widgets and installs the close handler.
	// names must be non-null, because its length sizes every array.
	super();

	// invariant during call
	final boolean stopEarly = Config.stopEarly;

	// A title alone selects the two-group layout. subtitle is not checked and may be null.
	hasAltGroup = false;
	if ( title != null)
	    hasAltGroup = true;

	this.title = title;
	this.subtitle = subtitle;
	this.primaryWidth = primaryWidth;
	this.secondaryWidth = secondaryWidth;

	setTitle( windowTitle);

	//record names
	this.names = new String[names.length];
	for (int i = 0; i < names.length ; i++){
	    this.names[i] = names[i];
	    if ( stopEarly)
		break;
	}
	this.showSummary = showSummary;
	
	//count initialization
	correctCounts = new int[names.length];
	totalCounts = new int[names.length];
	for (int i = 0; i < totalCounts.length; i++){
	    totalCounts[i] = 0;
	    if ( stopEarly)
		break;
	}
	correctSum = 0;
	totalSum = 0;
	if ( hasAltGroup){
	    //count initialization
	    altCorrectCounts = new int[names.length];
	    altTotalCounts = new int[names.length];
	    for (int i = 0; i < altTotalCounts.length; i++){
		altTotalCounts[i] = 0;
		if ( stopEarly)
		    break;
	    }
	    altCorrectSum = 0;
	    altTotalSum = 0;
	}

	//record the applet
	hasApplet = false;
	// Without an applet, hasApplet stays false and the applet field stays null. A null listener
	// likewise leaves the listener field null, and actionPerformed checks for that.
	if ( applet != null){
	    hasApplet = true;
	    this.applet = applet;
	}
	if ( listener != null){
	    this.listener = listener;
	}

	//allow resizing
	setResizable( true);

	//reset the column width
	fieldWidth = 200;

	//build the dialog
	buildLayout();

	//define close method
	addWindowListener( new WindowCloser( this));
    }

    /** increases primary and all attempt counters*/
    public void recordSuccess(){
	// invariant during call
	final boolean stopEarly = Config.stopEarly;

	if ( !counting)
	    return;

	// Adds one success and one attempt to every item, in both groups when the second exists. Each
	// sum grows by one per item, so with 3 names one call raises correctSum and totalSum by 3.
	for ( int i = 0; i < correctCounts.length; i++){
	    correctCounts[i]++;
	    totalCounts[i]++;
	    correctSum++;
	    totalSum++;
	    if ( hasAltGroup){
		altCorrectCounts[i]++;
		altTotalCounts[i]++;
		altCorrectSum++;
		altTotalSum++;
	    }
	    if ( stopEarly)
		break;
	}
	// Widgets are updated only while the window is on screen. setVisible refreshes when the window
	// is shown, so the counts catch up then.
	if ( isShowing())
	    refresh();
    }

    /** increases all attempt counters*/
    public void recordAttempt(){
	// invariant during call
	final boolean stopEarly = Config.stopEarly;

	if ( !counting)
	    return;

	// Same as recordSuccess, except that only the attempt counters and their sums grow.
	for ( int i = 0; i < correctCounts.length; i++){
	    totalCounts[i]++;
	    totalSum++;
	    if ( hasAltGroup){
		altTotalCounts[i]++;
		altTotalSum++;
	    }
	    if ( stopEarly)
		break;
	}
	if ( isShowing())
	    refresh();
    }

    public void reset(){
	// invariant during call
	final boolean stopEarly = Config.stopEarly;

	// Runs even while counting is off. It always refreshes, including when the window is hidden.
	for ( int i = 0; i < correctCounts.length; i++){
	    correctCounts[i] = 0;
	    totalCounts[i] = 0;
	    if ( hasAltGroup){
		altCorrectCounts[i] = 0;
		altTotalCounts[i] = 0;
	    }
	    if ( stopEarly)
		break;
	}
	correctSum = 0;
	totalSum = 0;
	if ( hasAltGroup){
	    altCorrectSum = 0;
	    altTotalSum = 0;
	}
	refresh();
    }

    /**
     * Writes each count as correct, separator, total, and each percentage as the rounded ratio
     * times 100. For example, 2 of 3 gives 66.67, which rounds to 67. A zero total shows 0 instead
     * of dividing by zero.
     */
    protected void refresh(){
	// invariant during call
	final boolean stopEarly = Config.stopEarly;
	int microP;			// value for percentage meter

	for (int i = 0; i < names.length; i++){
	    countFields[i].setText( correctCounts[i] + labels[10] +
				    totalCounts[i]);
	    if ( totalCounts[i] != 0){
		microP = (int)( Math.round( ((double)correctCounts[i] /
					  (double)totalCounts[i]) * 100));
		// With stopEarly set, the shown percentage is forced to 0.
		if ( stopEarly) microP = 0;
	    }else{
		microP = 0;
	    }

	    percentFields[i].setText( microP + "");

	    if ( hasAltGroup){
		altCountFields[i].setText( altCorrectCounts[i] + labels[10] +
					   altTotalCounts[i]);
		if ( altTotalCounts[i] != 0){
		    microP = (int)( Math.round(
				((double)altCorrectCounts[i] /
			         (double)altTotalCounts[i]) * 100));
		    if ( stopEarly) microP = 0;
		}else{
		    microP = 0;
		}
		altPercentFields[i].setText( microP + "");
	    }

	    if ( stopEarly)
		break;
	}

	// The summary widgets exist only when buildSingleGroup or buildGroupWithOffset created them,
	// which needs more than one name, so each is null-checked.
	if ( showSummary){
	    if ( summaryCount != null)
		summaryCount.setText( correctSum + labels[10] +
				      totalSum);
	    if ( summaryPercent != null){
		if ( totalSum != 0){
		    microP = (int)( Math.round( ((double)correctSum /
					      (double)totalSum) * 100));
		    if ( stopEarly) microP = 0;
		}else{
		    microP = 0;
		}

		summaryPercent.setText( microP + "");
	    }

	    if ( hasAltGroup){
		if ( altSummaryCount != null)
		    altSummaryCount.setText( altCorrectSum + labels[10] +
					     altTotalSum);
		if ( altSummaryPercent != null){
		    if ( altTotalSum != 0){
			microP = (int)( Math.round( ((double)altCorrectSum /
						(double)altTotalSum) * 100));
			if ( stopEarly) microP = 0;
		    }else{
			microP = 0;
		    }

		    altSummaryPercent.setText( microP + "");
		}
	    }
	}
	// Text length changes can alter the preferred sizes, so the layout is redone and the window
	// repacked.
	validate();
	pack();
    }

    /**
     * The fields used by refresh must exist before any counter is shown. In the two-group layout,
     * the secondary group is placed above the primary one.
     */
    protected void buildLayout(){
	setLayout( new LabelledBorderLayout(labels[1]));
	nameFields = new StatField[names.length];
	countFields = new StatField[names.length];
	percentFields = new StatField[names.length];

	int rowCount = 0;
	if ( hasAltGroup){
	    // buildAltGroup's row count is passed on to the primary group, which adds its own rows.
	    // The total is not used further here.
	    rowCount = buildGroupWithOffset( buildAltGroup());
	    // With stopEarly set, the single-group layout is also built, which replaces the primary
	    // field arrays with new widgets.
	    if (Config.stopEarly) rowCount = buildSingleGroup();

	}else{
	    rowCount = buildSingleGroup();
	}

	//button panel
	resetButton = new Button(labels[0]);
	// Both buttons report to this window, and actionPerformed tells them apart by source.
	resetButton.addActionListener( this);
	Panel buttons = new Panel(new FlowPanelLayout(labels[1]));
	buttons.add( labels[2],  resetButton);
	closeButton = new Button(labels[3]);
	closeButton.addActionListener( this);
	buttons.add( labels[2],  closeButton);
	add( labels[2], buttons);

	validate();
	pack();
    }

    /**
     * Lays out three columns per item: name, count and percentage. It returns the rows used,
     * counting the spacer and summary rows. For example, 3 names with the summary give 3 + 1 + 1 =
     * 5.
     */
    protected int buildSingleGroup(){
	// invariant during call
	final boolean stopEarly = Config.stopEarly;

	int rowCount = 0;
	//determine whether to show summary
	boolean groupSummary = (names.length > 1) &&
	                       showSummary;

	//build name panel:  names for single group
	Panel namePanel = new Panel(
				    new AlignedGridLayout( names.length, 3));
	// The count and percentage fields start with placeholder text until the first refresh.
	int i = 0;
	while (i < names.length){
	    nameFields[i] = new StatField( names[i],
			      fieldWidth, 30, Label.LEFT);
	    countFields[i] = new StatField( labels[9],
			      101, 30, Label.CENTER);
	    percentFields[i] = new StatField( labels[6],
			      51, 30, Label.CENTER);

	    namePanel.add( labels[5], nameFields[i]);
	    namePanel.add( labels[2], countFields[i]);
	    namePanel.add( labels[8], percentFields[i]);
	    i++;
	    if (stopEarly)
		break;
	}
	add( labels[4], namePanel);
	rowCount = i;

	//summary line
	if ( groupSummary){
	    add( labels[4], new Spacer());
	    rowCount++;

	    summaryName = new StatField(labels[11],
			      fieldWidth, 30, Label.LEFT);
	    summaryCount = new StatField( labels[9],
			      101, 30, Label.CENTER);
	    summaryPercent = new StatField( labels[6],
			      51, 30, Label.CENTER);

	    rowCount++;
	    Panel sumPanel = new Panel( new AlignedGridLayout( 1, 3));
	    sumPanel.add( labels[5], summaryName);
	    sumPanel.add( labels[2], summaryCount);
	    sumPanel.add( labels[8], summaryPercent);
	    add( labels[4], sumPanel);
	}
	return rowCount;
    }

    /**
     * Each item row has four cells: a blank 20-wide indent, then name, count and percentage. The
     * title above spans 20 + fieldWidth + 101 + 51, which is 372 at the default width.
     */
    protected int buildAltGroup(){
	// invariant during call
	final boolean stopEarly = Config.stopEarly;

	//group 1 title
	add( labels[5],
	     new StatField(title,
			   20 + fieldWidth + 101 + 51, 30,
			   Label.LEFT));

	//build name panel:  names and columns
	// define fields
	altNameFields = new StatField[names.length];
	altCountFields = new StatField[names.length];
	altPercentFields = new StatField[names.length];
	Panel altNamePanel = new Panel(
				    new AlignedGridLayout( names.length, 4));
	int i = 0;
	while (i < names.length){
	    altNameFields[i] = new StatField( names[i],
			      fieldWidth, 30, Label.LEFT);
	    altCountFields[i] = new StatField( labels[9],
			      101, 30, Label.CENTER);
	    altPercentFields[i] = new StatField( labels[6],
			      51, 30, Label.CENTER);

	    altNamePanel.add( labels[5], new StatField( "", 20, 30, Label.RIGHT));
	    altNamePanel.add( labels[5], altNameFields[i]);
	    altNamePanel.add( labels[2], altCountFields[i]);
	    altNamePanel.add( labels[8], altPercentFields[i]);
	    i++;
	    if (stopEarly)
		break;
	}
	add( labels[4], altNamePanel);
	int rowCount = i;

	//summary line
	if ( (names.length > 1) &&
	     showSummary){
	    add( labels[4], new Spacer());
	    rowCount++;

	    // The label is 20 + fieldWidth wide, so the summary count and percentage line up under the
	    // indented item columns.
	    altSummaryName = new StatField(labels[7],
					   20 + fieldWidth, 30,
					   Label.LEFT);
	    altSummaryCount = new StatField( labels[9],
				101, 30, Label.CENTER);
	    altSummaryPercent = new StatField( labels[6],
				51, 30, Label.CENTER);
	    Panel sumPanel = new Panel( new FlowPanelLayout(labels[1]));
	    sumPanel.add( labels[5], altSummaryName);
	    sumPanel.add( labels[2], altSummaryCount);
	    sumPanel.add( labels[8], altSummaryPercent);
	    add( labels[4], sumPanel);
	}
	// Adds 2 to the item and spacer rows. For example, 3 names with the summary give 3 + 1 + 2 =
	// 6.
	return rowCount + 2;
    };

    /** Builds the primary group after the secondary group has already
	been built.
     */
    protected int buildGroupWithOffset(int rowCount){
	// invariant during call
	final boolean stopEarly = Config.stopEarly;

	//group 2 title
	add( labels[5],
	     new StatField(subtitle,
			   20 + fieldWidth + 101 + 51, 30,
			   Label.LEFT));

	//build name panel:  names and columns
	// define fields
	nameFields = new StatField[names.length];
	// These arrays are the ones refresh reads for the primary group. The rows use the same
	// indented four-cell form as the secondary group.
	countFields = new StatField[names.length];
	percentFields = new StatField[names.length];
	Panel namePanel = new Panel(
				    new AlignedGridLayout( names.length, 4));
	int localRow = 0;
	while ( localRow < names.length){
	    nameFields[localRow] = new StatField( names[localRow],
			      fieldWidth, 30, Label.LEFT);
	    countFields[localRow] = new StatField( labels[9],
			       101, 30, Label.CENTER);
	    percentFields[localRow] = new StatField( labels[6],
			       51, 30, Label.CENTER);

	    namePanel.add( labels[5], new StatField( "", 20, 30, Label.RIGHT));
	    namePanel.add( labels[5], nameFields[localRow]);
	    namePanel.add( labels[2], countFields[localRow]);
	    namePanel.add( labels[8], percentFields[localRow]);
	    localRow++;
	    if (stopEarly)
		break;
	}
	add( labels[4], namePanel);

	//summary line
	if ( (names.length > 1) &&
	     showSummary){
	    add( labels[4], new Spacer());
	    localRow++;

	    summaryName = new StatField(labels[7],
					   20 + fieldWidth, 30,
					   Label.LEFT);
	    summaryCount = new StatField( labels[9],
				101, 30, Label.CENTER);
	    summaryPercent = new StatField( labels[6],
				51, 30, Label.CENTER);
	    Panel sumPanel = new Panel( new FlowPanelLayout(labels[1]));
	    sumPanel.add( labels[5], summaryName);
	    sumPanel.add( labels[2], summaryCount);
	    sumPanel.add( labels[8], summaryPercent);
	    add( labels[4], sumPanel);
	}
	// Adds this group's item and spacer rows and 2 more to the incoming count. For example, 6 from
	// the secondary group and 3 names with the summary give 6 + 2 + 4 = 12.
	return rowCount + 2 + localRow;
    };

    public void actionPerformed(ActionEvent event){
	// The listener is notified before the reset or hide happens, so it sees the counts as they
	// were before the button took effect.
	if ( listener != null)
	    listener.actionPerformed( event);
	if ( event.getSource() == resetButton){
	    reset();
	    return;
	}
	if ( event.getSource() == closeButton){
	    setVisible( false);
	    return;
	}
    }

    public void setVisible( boolean isVisible){
	// Showing a window that is already visible first hides it through this same override, then
	// shows it again.
	if ( isVisible && (isShowing() || isVisible()))
	    setVisible(false);
	// summaryName is created together with summaryCount and summaryPercent, so one null check
	// covers all three.
	if ( ! fontApplied &&
	     summaryName != null){
	    Font boldFont = new Font( labels[12], Font.BOLD, 12);
	    summaryName.setFont( boldFont);
	    summaryCount.setFont( boldFont);
	    summaryPercent.setFont( boldFont);
	    if ( hasAltGroup &&
		 altSummaryName != null){
		altSummaryName.setFont( boldFont);
		altSummaryCount.setFont( boldFont);
		altSummaryPercent.setFont( boldFont);
	    }
	    fontApplied = true;
	}
	// The widgets are refreshed on every call, including hides, so they match the counters
	// whenever the window next appears.
	super.setVisible( isVisible);
	validate();
	pack();
	refresh();
    }

    public boolean isCounting(){ return counting;};

    public void setCounting( boolean counting){
	this.counting = counting;
    };

    private static char[] toScrambledChars (String s) {
	char [] chars = s.toCharArray ();
	// A one-character string gets an extra XOR with 'i' before unscramble runs.
	if (chars.length < 2)
	    chars [0] ^= 'i';
	return chars;
    }

    private static String unscramble (char [] array) {
	// XORs each character with a key chosen by its position modulo 5, so the key repeats every
	// five characters. The array is changed in place.
	for (int i = 0, n = array.length; i < n; i++)
	    array [i] ^= ((i % 5) == 0 ? 'd': (i % 5) == 1 ? 15 : (i % 5) == 2 ? 'w' : (i % 5) == 3 ? '|' : 'i');
	return new String (array).intern ();
    }
}
