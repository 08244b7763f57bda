/*
 * Plays a list of video files on the panel's surface with a MediaPlayer and drives an inflated
 * control bar: play/pause, previous/next, shuffle, repeat, a seek bar, elapsed and total time, a
 * gallery of files and a popup menu. Files enter the list through fileChooserListener, both from
 * the saved-videos folder at construction and from the file chooser, and when the list goes from
 * empty to filled the first item starts. Every track change sets currentIndex and
 * currentVideoPath, then calls resetPlayer and startPlayback, which prepares the file and starts a
 * self-rescheduling progress tick on progressHandler. The seeking and progressUpdating flags gate
 * those ticks while the user drags the seek bar. After release the player is null, and the methods
 * that check for null then skip player work.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderView;
import com.file.search.example.ChooserFileViewFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class VideoPlaybackPanel extends BaseVideoPanel {
	
	private final static String DEFAULT_VIDEO_PATH = Environment.getExternalStorageDirectory() + "/lactroi.mp4";
	/**
	 * Null only after release; the methods that test it treat null as a released panel.
	 */
	private MediaPlayer mediaPlayer = null;
	/**
	 * Whenever it is non-null, prepareSource enables it for non-mp4 sources and disables it for
	 * mp4 ones, and release frees it.
	 */
	private Visualizer visualizer = null;  

	/**
	 * Position of the playing item in videoAdapter's list, kept in step with the items' selected
	 * flags through updateSelection.
	 */
	private int currentIndex = 0;
	/**
	 * With repeat on and shuffle off, playNext leaves currentIndex unchanged, so the same file
	 * replays on completion or on Next.
	 */
	private boolean repeatEnabled = false;

	/**
	 * Takes precedence over repeat in playNext; playPrevious ignores it.
	 */
	private boolean shuffleEnabled = false;
	
	/**
	 * True when the current source draws to the surface holder, false when prepareSource detached
	 * the display.
	 */
	private boolean useVideoDisplay = true;
	
	/**
	 * Path handed to MediaPlayer.setDataSource, set from the adapter item before each
	 * startPlayback.
	 */
	private String currentVideoPath;

	private ImageButton menuButton;
	private ImageButton playButton;
	private boolean muted = false;

	private ImageButton repeatButton;
	private ImageButton shuffleButton;

	private ImageButton previousButton;
	private ImageButton nextButton;
	private ProgressBar seekBar;

	private TextView durationText;
	private TextView playedText;
	private final FileListAdapter videoAdapter;
	private final Rect frameBounds = new Rect();
	private final Paint framePaint = new Paint();
	
	final private Object stateLock = new Object();
	

	private Gallery videoGallery;
	/**
	 * True while the user drags the seek bar; updateProgress then returns 0 without touching the
	 * views, and the tick chain does not reschedule.
	 */
	private boolean seeking;
			
	
	/**
	 * Fires at the end of each file, so playback continues through the list by the same rules as
	 * the Next button.
	 */
	MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer m) {
			playNext();
		}
	};
	
	MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
		
		@Override
		public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		}
	};
	
    /**
     * Must be true for a tick to schedule the next one; onStopTrackingTouch sets it before
     * restarting ticks.
     */
    private boolean progressUpdating = true;
	/**
	 * Handler bound to the looper of the thread that builds the panel, so ticks and their view
	 * updates run there; message 0 is the progress tick.
	 */
	private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            switch (m.what) {
            case 0:
                int pos = updateProgress();
                if (!seeking && progressUpdating && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    Message msg = this.obtainMessage(0);
                    // Schedules the next tick at the next whole second of playback: at pos 2350 ms
                    // the delay is 1000 - 350 = 650 ms. The chain ends once playback stops or a
                    // drag begins.
                    this.sendMessageDelayed(msg, 1000 - (pos % 1000));
                }
                break;

            }
        }
    };
	
	
	private static final String VIDEO_TYPE = "mp4";
	
    public VideoPlaybackPanel( 
    		final RecorderView view, final int width, final int height,
    		final boolean active) {
    	super( view, width, height, active);   
    	
    	this.videoAdapter = new FileListAdapter(view.getContext());
    	this.mediaPlayer = new MediaPlayer();    
    	// Runs last because onFilesConfirmed needs both the adapter and the player; with saved
    	// files present it starts the first one at once.
    	this.loadSavedVideos();
    	
    }

    @Override
    public void onShow() {
    	// Both onShow and onHide flip the play state, so a hide pauses a playing video and a later
    	// show resumes it.
    	if( mediaPlayer != null)
    		this.togglePlayPause();
    }

    @Override
    public void onHide() {
    	if( mediaPlayer != null)
    		this.togglePlayPause();

    }

    @Override
    public void onVisibilityChanged( boolean visible) { }
    
    private void loadSavedVideos() {
    	// Lists only mp4 files in AppConstants.videoBackgroundPath and feeds them through the
    	// listener the chooser uses, so both paths share the add-and-maybe-start logic.
    	FileLister fileLister = new FileLister(new String[]{ VIDEO_TYPE });
    	ArrayList<FileEntry> result = new ArrayList<FileEntry>(
    			fileLister.listFiles(new File(AppConstants.videoBackgroundPath)));
    	fileChooserListener.onFilesConfirmed(result);
	}
    
    @Override
    public void release() {
        if (mediaPlayer != null) {
            // The visualizer is freed first, then the player is stopped and reset before its own
            // resources are released.
            if (visualizer != null) {
                visualizer.release();
            }
            resetPlayer();
            mediaPlayer.release();
            // Nulling marks the panel as released for every method that checks mediaPlayer.
            mediaPlayer = null;
        }
    }
                
    public String getCurrentVideoPath()
    {
    	return currentVideoPath;
    }
    
    public void resetPlayer() {
    	// Stop then reset returns the player to its idle state, so a new data source can be set.
    	mediaPlayer.stop();		
        mediaPlayer.reset();
    }
    
    /**
     * Resets the player and, when a path is set and it prepares, starts it, refreshes the play
     * button and kicks off the progress ticks. If prepare fails, the player stays idle and a message
     * says so.
     */
    public void startPlayback() {  	
    	if (mediaPlayer != null) {
    		mediaPlayer.reset();
    		// An empty path means nothing is selected; the player stays reset and idle.
    		if(currentVideoPath.isEmpty())
    			return;
    		if( prepareSource())
    		{    			
    			mediaPlayer.start();
    			this.updatePlayButton();
    			// Starts the progress tick chain at once; handleMessage keeps it going while
    			// playing.
    			this.progressHandler.sendEmptyMessage(0);
    		} else
    			AppUtils.showMessage(getContext(), "Can't play " + currentVideoPath);
    	}	
    }  
    
    /*
     * Chooses the display from the file extension and prepares the current file
     */
    private boolean prepareSource() {
        try {

        	// The display choice rests only on the path containing .mp4 or .MP4 anywhere in it.
        	// For example, a/clip.MP4 draws to the surface, while a/clip.Mp4 and a/song.mp3 play
        	// with no display.
        	if(currentVideoPath.contains(".mp4") ||
        			currentVideoPath.contains(".MP4"))
        	{
        		useVideoDisplay = true;
        		// getHolder supplies the panel's surface holder that video frames render into.
        		mediaPlayer.setDisplay(getHolder());
        		if(visualizer != null)
        		{
        			visualizer.setEnabled(false);
        		}
        	}else
        	{
        		mediaPlayer.setDisplay(null);
        		useVideoDisplay = false;
        		if(visualizer != null)
        		{
        			visualizer.setEnabled(true);
        		}
        		
        	}
        	// Listeners are set again on each prepare; completion drives playNext.
        	mediaPlayer.setOnCompletionListener(completionListener);
        	mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        	mediaPlayer.setDataSource(currentVideoPath);
	        // prepare is synchronous: it blocks the calling thread until the file is ready or
	        // throws.
	        mediaPlayer.prepare();
        } catch ( IOException | IllegalArgumentException
                | SecurityException | IllegalStateException e) {
            // Any of these failures returns false, and startPlayback then shows the path in a
            // message instead of starting.
            return false;
        }
        return true;
    }
        
    private void updateSelection(int from, int to) {
		// from is cleared only while it still lies inside the list, for example after the list
		// shrank; to is not checked, so callers must pass a valid index.
		if (from <= videoAdapter.getItems().size() - 1)
			videoAdapter.getItem(from).setSelected(false);

		videoAdapter.getItem(to).setSelected(true);
		// Redraws the gallery so the new selection flag shows.
		videoAdapter.notifyDataSetChanged();
	}
         
    private void playNext() {
		if (!videoAdapter.getItems().isEmpty()) {
			int max = videoAdapter.getItems().size() - 1;
			int lastIndex = currentIndex;
			// Three cases. With neither flag, the index steps forward with wrap-around, so with 3
			// items index 2 goes to 0. With shuffle, any index from 0 to max may be picked,
			// including the current one. With repeat alone, the index stays and the file replays.
			if (!repeatEnabled && !shuffleEnabled) {
				if (this.currentIndex + 1 <= max) {
					this.currentIndex = this.currentIndex + 1;
				} else
					this.currentIndex = 0;
			} else {
				// pick a random track
				if (shuffleEnabled) {
					// nextInt(max + 1) ranges over 0..max, so every item, including the current
					// one, can be chosen.
					this.currentIndex = new Random().nextInt(max + 1);
				}
			}
			// Uses lastIndex to clear the old highlight before the path changes.
			updateSelection(lastIndex, currentIndex);
			if (videoGallery != null) {
				// The gallery is null until attachControls runs, so scrolling it is skipped until
				// then.
				videoGallery.setSelection(currentIndex);
			}
			currentVideoPath = videoAdapter.getItems().get(currentIndex).getPath();
			resetPlayer();
			startPlayback();
		}
	}

	private void playPrevious() {
		if (!videoAdapter.getItems().isEmpty()) {
			int max = videoAdapter.getItems().size() - 1;
			int lastIndex = currentIndex;
			// Steps back with wrap-around, from 0 to max; shuffle and repeat play no part here.
			if (currentIndex - 1 >= 0) {
				currentIndex = currentIndex - 1;
			} else
				currentIndex = max;

			updateSelection(lastIndex, currentIndex);
			if (videoGallery != null) {
				videoGallery.setSelection(currentIndex);
			}
			currentVideoPath = videoAdapter.getItems().get(currentIndex).getPath();
			this.resetPlayer();
			this.startPlayback();
		}
	}

	private void playIndex(int index) {
		if (!videoAdapter.getItems().isEmpty()) {
			// Called before currentIndex changes so the old item is the one unselected; index
			// comes from the gallery click position.
			updateSelection(currentIndex, index);
			currentIndex = index;
			currentVideoPath = videoAdapter.getItems().get(currentIndex).getPath();
			this.resetPlayer();
			this.startPlayback();
		}
	}
	
    public boolean togglePlayPause() {     
        // Returns true only when this call started playback; a pause or a released player gives
        // false.
        boolean isPlaying = false;
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
            	mediaPlayer.start();
                isPlaying = true; 
                // The ticks stopped when playback paused; one pending tick is replaced, not doubled.
                progressHandler.removeMessages(0);
                progressHandler.sendEmptyMessage(0);
            } else {
            	mediaPlayer.pause();
            }
        }
        return isPlaying;
    }
    
    public MediaPlayer getMediaPlayer()
	{
		return mediaPlayer;
	}
    

// ----------------------- Controls layout
    @Override
    public void attachControls( final RelativeLayout parent) {
    	 // Inflates the control bar layout into parent and wires every control to this panel.
    	 this.bindViews(LayoutInflater.from(viewRef.get().getContext()).inflate(R.layout.mediatranfer_controler_view, parent));
    }

    private void bindViews(final View v) {
        // menu
        this.menuButton = v.findViewById(R.id.menu_btn);
        this.menuButton.setOnClickListener(this.menuClickListener);
        // play
        this.playButton = v.findViewById(R.id.play_btn);
        this.playButton.setOnClickListener(this.playClickListener);

        // shuffle
        this.shuffleButton = v.findViewById(R.id.shuffle_btn);
        this.shuffleButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.shuffleButton.setOnClickListener(this.shuffleClickListener);
        this.shuffleButton.setImageResource(this.shuffleEnabled ?
        		R.drawable.shuffle_icon_turnon : R.drawable.shuffle_icon);

        // repeat
        this.repeatButton = v.findViewById(R.id.repeat_btn);
        this.repeatButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.repeatButton.setOnClickListener(this.repeatClickListener);
        this.repeatButton.setImageResource(this.repeatEnabled ?
        		R.drawable.repeat_icon_turnon : R.drawable.repeat_icon);

        // previous
        this.previousButton = v.findViewById(R.id.previous_btn);
        this.previousButton.setOnClickListener(this.previousClickListener);
        // next
        this.nextButton = v.findViewById(R.id.next_btn);
        this.nextButton.setOnClickListener(this.nextClickListener);

        // seek bar
        this.seekBar = v.findViewById(R.id.seekbar);
        if (this.seekBar != null) {
            // Only a real SeekBar gets the drag listener; a plain ProgressBar just shows progress.
            if (this.seekBar instanceof SeekBar) {
                SeekBar seeker = (SeekBar)this.seekBar;
                seeker.setOnSeekBarChangeListener(this.seekBarListener);
            }
            // A max of 1000 makes progress a per-mille of the duration, matching the factor of
            // 1000 in updateProgress and onProgressChanged.
            this.seekBar.setMax(1000);
        }
        this.durationText = v.findViewById(R.id.duration);
        this.playedText = v.findViewById(R.id.has_played);
        // video list
        this.videoGallery = v.findViewById(R.id.video_file_view);
        // Negative spacing makes adjacent gallery items overlap by 5 pixels.
        this.videoGallery.setSpacing(-5);
        this.videoGallery.setOnItemSelectedListener(this.gallerySelectListener);
        this.videoGallery.setOnItemClickListener(this.galleryClickListener);
        this.videoGallery.setAdapter(this.videoAdapter);
        
        // Sets zeroed text, bar and the play icon, which needs every one of those controls found
        // above.
        this.resetProgressViews();
    }
    
    
    private final AdapterView.OnItemSelectedListener gallerySelectListener =
            new AdapterView.OnItemSelectedListener () {
        @Override
        public void onItemSelected(
        		final AdapterView<?> parent, final View view, final int position, final long id) {
        	// Selecting an item only refreshes the views; playing it takes a click, handled by
        	// galleryClickListener.
        	VideoPlaybackPanel.this.updateViews();
        }
        @Override public void onNothingSelected(AdapterView<?> parent) { }
    };
    
    private final AdapterView.OnItemClickListener galleryClickListener =
            new AdapterView.OnItemClickListener () {
        @Override
        public void onItemClick(
        		final AdapterView<?> parent, final View v, final int position, final long id) {
        	VideoPlaybackPanel.this.playIndex(position);
        	VideoPlaybackPanel.this.updateViews();
        }
    };

    private final View.OnClickListener menuClickListener =
            new View.OnClickListener() {
 		@Override
        public void onClick(final View v) {
            RecorderView view = VideoPlaybackPanel.this.viewRef.get();
            
            PopupMenu popup = new PopupMenu(view.getContext(), v);
        	popup.getMenuInflater().inflate(R.menu.popup_video_transferview,popup.getMenu()); 
        	popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() 
        	{
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					switch (item.getItemId()) {
					case R.id.add_file_video: {
						// Chosen files come back through fileChooserListener, which appends them
						// to the list.
						String[] filters = { "", VIDEO_TYPE};
						showFileChooser("", 0, 1, 1, filters);
						break;
					}
					case R.id.set_mute: {
						// Mute is a toggle, applied as volume 0 or 1 on both channels of the
						// current player.
						muted = !muted;
						if(mediaPlayer != null){
							if(muted)
								mediaPlayer.setVolume(0, 0);
							else
								mediaPlayer.setVolume(1, 1);
						}
						break;
					}
					case R.id.change_eq: {
						view.showEqEffect();
						break;
					}
					case R.id.move_file_video: {
						if(!videoAdapter.getItems().isEmpty() && videoGallery != null){
							// Removes the gallery's selected item, which need not be the one
							// playing; the player keeps its current file.
							int currentItem = videoGallery.getSelectedItemPosition();	
							videoAdapter.getItems().remove(currentItem);	         
							videoAdapter.notifyDataSetChanged();       
						}					
						
						break;
					}
					case R.id.clear_file_video: {
						videoAdapter.getItems().clear();	         
						videoAdapter.notifyDataSetChanged();   
						break;
					}
					}
					// Every menu choice ends with a view refresh and reports the click as handled.
					updateViews();
					return true;
				}       		             	
        	});
        	popup.show();
        }
    };
    
    private final View.OnClickListener shuffleClickListener = new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		shuffleEnabled = !shuffleEnabled;
		shuffleButton.setImageResource(shuffleEnabled ? R.drawable.shuffle_icon_turnon : R.drawable.shuffle_icon);
		updateViews();
	}
   };
   
	private final View.OnClickListener playClickListener = new View.OnClickListener() {

		@Override
		public void onClick(final View v) {
			VideoPlaybackPanel.this.togglePlayPause();
			// The icon follows the player state after the toggle, showing stop while playing.
			VideoPlaybackPanel.this.updatePlayButton();
			VideoPlaybackPanel.this.updateViews();

		}
	};
	
	private final View.OnClickListener repeatClickListener = new View.OnClickListener() {

		@Override
		public void onClick(final View v) {
			repeatEnabled = !repeatEnabled;
			repeatButton.setImageResource(repeatEnabled ? R.drawable.repeat_icon_turnon : R.drawable.repeat_icon);
			updateViews();
		}
	};
			   
	private final View.OnClickListener previousClickListener = new View.OnClickListener() {
	   @Override
	   public void onClick(final View v) {
		   VideoPlaybackPanel.this.playPrevious();
		   VideoPlaybackPanel.this.updateViews();
	   }
   };

	private final View.OnClickListener nextClickListener = new View.OnClickListener() {

		@Override
		public void onClick(final View v) {
			VideoPlaybackPanel.this.playNext();
			VideoPlaybackPanel.this.updateViews();
		}
	};
   
   ChooserFileViewFragment.FileSelectionListener fileChooserListener =
           new ChooserFileViewFragment.FileSelectionListener() {
       @Override
       public void onFileSelected( final FileEntry item) {  
       }
       
       @Override
       public void onDirectorySelected(final String path) {
       }

       @Override
       public boolean onFilesConfirmed(final ArrayList<FileEntry> items) {
           // An empty selection changes nothing and returns false.
           if(items.isEmpty()) return false;
           // Playback restarts only when the list was empty before these files were added; adding
           // to a non-empty list leaves the current file playing.
           boolean restart = videoAdapter.getItems().isEmpty();
           for (final FileEntry entry : items)
           {
        	   ScreenItem fileItem = new ScreenItem(entry.getName(), 
        			   entry.getFolder(), entry.getSize(), entry.getModified(), entry.getPath());
        	   videoAdapter.getItems().add(fileItem); 
           }   
           videoAdapter.notifyDataSetChanged();
           if( restart)
           {      
	                if (!videoAdapter.getItems().isEmpty()) {
					// With from and to both 0, the first item is marked selected.
					updateSelection(0, 0);
					currentIndex = 0;
					currentVideoPath = videoAdapter.getItems().get(currentIndex).getPath();
				}
        	// When restart is true the list now holds the new items, so currentVideoPath points at
        	// item 0 before playback starts.
        	VideoPlaybackPanel.this.resetPlayer();
        	VideoPlaybackPanel.this.startPlayback();
           }
           VideoPlaybackPanel.this.updateViews();
           return true;
       }
   };

	        
	public void showFileChooser(String fileName, int mode, int selectMode, int filterIndex, String[] filters) 
	{
		RecorderView view = viewRef.get();
		final ChooserFileViewFragment fileChooser =
	                ChooserFileViewFragment.newInstance(view, fileName, mode, selectMode, filterIndex, filters);
        fileChooser.setCallback(this.fileChooserListener);
        fileChooser.show(view.getMainActivity().getFragmentManager(),
                "ChooserFileViewFragment");	
	}
	
   
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        // Holds the target in milliseconds from the last user drag, and whether any drag movement
        // happened.
        int position = 0;
        boolean hasChange = false;

        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            if (VideoPlaybackPanel.this.mediaPlayer == null) return;
            if (this.hasChange) {
            	// Applies the drag target once, on release, rather than on every move.
            	VideoPlaybackPanel.this.mediaPlayer.seekTo(this.position);
                if(playedText != null)
                	playedText.setText(AppUtils.formatTime(position));
            }
            seeking = false;
            VideoPlaybackPanel.this.updateProgress();
            VideoPlaybackPanel.this.updatePlayButton();
            // Re-enables ticking and sends one tick, which reschedules only if the player is still
            // playing.
            VideoPlaybackPanel.this.progressUpdating = true;
            VideoPlaybackPanel.this.progressHandler.sendEmptyMessage(0);
            VideoPlaybackPanel.this.updateViews();

        }

        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {
            if (VideoPlaybackPanel.this.mediaPlayer == null) return;
            seeking = true;
            // Drops the pending tick so the bar is not overwritten while the thumb is being
            // dragged.
            VideoPlaybackPanel.this.progressHandler.removeMessages(0);
            VideoPlaybackPanel.this.updateViews();
        }

        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
            if (VideoPlaybackPanel.this.mediaPlayer == null) return;
            if (fromUser) {
                // Converts per-mille progress to milliseconds in long arithmetic: a duration of
                // 200000 ms at progress 250 gives 50000 ms. An int product would overflow for
                // durations above 2147483 ms, about 35.8 minutes.
                this.position = (int)((long)VideoPlaybackPanel.this.mediaPlayer.getDuration() * progress / 1000);
                this.hasChange = true;
            }
        }
    };

	private void updatePlayButton() {
		if (playButton != null) {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				// Shows the stop icon while playing, and the play icon otherwise or when there is
				// no player.
				this.playButton.setImageResource(R.drawable.uvv_stop_btn);
			} else {
				this.playButton.setImageResource(R.drawable.uvv_player_player_btn);
			}
		}
	}
	
	public void resetProgressViews()
	{
		// clear progress indicators
		playedText.setText("00:00");
		durationText.setText("00:00");
		seekBar.setProgress(0);
        playButton.setImageResource(R.drawable.uvv_player_player_btn);
	}

	
   private int updateProgress() {
        if (mediaPlayer == null)
            return 0;
		// While dragging, the views are left to the user and 0 is returned.
		if(seeking)
			return 0;       
        int position = mediaPlayer.getCurrentPosition();	   
        final int duration = mediaPlayer.getDuration();

        if (seekBar != null) {
            // Duration can be zero or negative before it is known, and this guard avoids dividing
            // by it. For example, 50000 ms of 200000 ms gives 250 of 1000; the long factor keeps
            // 1000 * position from overflowing past about 35.8 minutes.
            if (duration > 0) {
            	seekBar.setProgress((int)(1000L * position / duration));
            }
            seekBar.setSecondaryProgress(0);
        }

        if (durationText != null)
        	durationText.setText(AppUtils.formatTime(duration));
        if (playedText != null)
        	playedText.setText(AppUtils.formatTime(position));

        // The position in milliseconds sets the tick's delay to the next second.
        return position;
    }
}
