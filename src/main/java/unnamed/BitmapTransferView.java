/*
 * A video panel that keeps a gallery strip of images and turns the clicked one into the panel's
 * bitmap. At construction it fills the shared ImageAdapter with jpg and then png files from
 * AppConstants.imagePath. These go through the same fileChooserCallback that the file chooser uses
 * later, so saved, picked and asset images all share one list. A popup menu on the menu button
 * adds asset folders, opens the chooser, or clears or removes items. attachControls must run
 * before any button or gallery access, because bindViews looks those views up in the inflated
 * layout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderView;
import com.file.search.example.ChooserFileViewFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class BitmapTransferView extends BaseVideoPanel {
	private ImageButton menuButton;
	private Gallery gallery;

	private final String label;

	/**
	 * Position of the item last marked selected by a gallery click; it starts at 0 and is read
	 * back on the next click to unmark that item.
	 */
	private int selectedIndex = 0;

	/**
	 * Built before the two load calls in the constructor, because both add their items to this
	 * adapter's list.
	 */
	private final ImageAdapter imageAdapter;

	public BitmapTransferView(RecorderView view, int width, int height,
			boolean visible, String viewLabel) {
		super(view, width, height, visible);
		this.imageAdapter = new ImageAdapter(view.getContext());

		label = viewLabel;
		loadSavedJpgImages();
		loadSavedPngImages();
	}
	
	
	
	@Override
	public void onVisibilityChanged(boolean visible) {

		// Hiding with a non-empty list decodes item 0 into the bitmap; showing only redraws
		// whatever bitmap is current.
		if (!visible) {
			if (!imageAdapter.getItems().isEmpty()) {
				selectImage(0);
			}
		} else {
			refreshPreview();
		}
	}

	/**
	 * Each name from AssetManager.list becomes an item whose path is the folder, "/" and the name,
	 * for example "bg/a.png", loaded with 1 where chosen files use 0. The adapter is notified once
	 * after the loop, and an IOException from listing is rethrown unchecked.
	 */
	private void loadAssetImages(String assetFolder) {
		final RecorderView view = viewRef.get();
		try {
			// grab all assets from a folder
			String[] assets = view.getContext().getAssets().list(assetFolder);
			for (int i = 0; i < assets.length; i++) {
				ImageItem galleryItem = new ImageItem(assets[i], "", "", assetFolder + "/" + assets[i],"");
				galleryItem.loadBitmap(view.getContext(),1);
				imageAdapter.getItems().add(galleryItem);
			}

			imageAdapter.notifyDataSetChanged();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void loadSavedJpgImages() {
		FileLister fileJPGLister = new FileLister(new String[] { "jpg" });

		ArrayList<FileEntry> listImage = new ArrayList<FileEntry>(
				fileJPGLister.listFiles(new File(AppConstants.imagePath)));
		
		fileChooserCallback.onFilesConfirmed(listImage);
		
	}
	/**
	 * Same scan as the jpg pass but for png, so jpg items come before png items in the gallery.
	 */
	private void loadSavedPngImages() {
		FileLister filePNGLister = new FileLister(new String[] { "png" });

		ArrayList<FileEntry> listImage = new ArrayList<FileEntry>(
				filePNGLister.listFiles(new File(AppConstants.imagePath)));
		
		fileChooserCallback.onFilesConfirmed(listImage);
		
	}

	/**
	 * A new popup is built on every click, anchored on the clicked view.
	 */
	private final View.OnClickListener menuClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			final RecorderView view = viewRef.get();

			PopupMenu popup = new PopupMenu(view.getContext(), v);
			popup.getMenuInflater().inflate(R.menu.popup_image_transferview,
					popup.getMenu());
			popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

				@Override
				public boolean onMenuItemClick(MenuItem item) {
					switch (item.getItemId()) {
					case R.id.add_filter:
						// The load is posted to the current thread's looper, so it runs after this
						// handler returns and after updateViews below.
						new Handler().post(new Runnable() {
							public void run() {
								loadAssetImages("filter");
							}
						});
						break;
					case R.id.add_bg:
						new Handler().post(new Runnable() {
							public void run() {
								loadAssetImages("bg");
							}
						});
						break;

					case R.id.add_border:
						new Handler().post(new Runnable() {
							public void run() {
								loadAssetImages("border");
							}
						});
						break;
					case R.id.add_file:
						// An open-mode chooser for several files; its result arrives through fileChooserCallback.
						showFileChooser("", 0, 1, 1, new String[] { "", "png jpg", "png", "jpg" });
						
						break;
					case R.id.clear_file:
						clearImages();
						break;
					case R.id.move_file:
						removeSelectedImage();
						break;
					}
					// Runs after every menu choice, including ids that match no case.
					updateViews();
					return true;
				}
			});

			popup.show();
		}
	};
	
	
	
	/**
	 * Receives lists both from the constructor's scans and from the chooser dialog; each entry
	 * becomes an item with its name and path, loaded with 0. An empty list returns false before
	 * the adapter is touched; otherwise the adapter is notified once and the views updated.
	 */
	ChooserFileViewFragment.FileSelectionListener fileChooserCallback = new ChooserFileViewFragment.FileSelectionListener() {
		@Override
		public boolean onFilesConfirmed(ArrayList<FileEntry> selectedFiles) {
			
			final RecorderView view = viewRef.get();

			if (selectedFiles.isEmpty()) {
				return false;
			}
		
			for (FileEntry fileEntry : selectedFiles) {
				ImageItem galleryItem = new ImageItem(fileEntry.getName(),"","",fileEntry.getPath(),"");
				galleryItem.loadBitmap(view.getContext(), 0);
				imageAdapter.getItems().add(galleryItem);
			}
			imageAdapter.notifyDataSetChanged();
			updateViews();
			return true;
		}

		@Override
		public void onDirectorySelected(String dirName) {
		}

		@Override
		public void onFileSelected(FileEntry entry) {
		}
	};

	@Override
	public void attachControls(RelativeLayout layout) {
		RecorderView view = viewRef.get();
		LayoutInflater inflater = LayoutInflater.from(view.getContext());
		// The layout is inflated first because bindViews finds the button and gallery by id inside
		// it.
		inflater.inflate(R.layout.imagetranfer_controler_view, layout);
		bindViews(layout);
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}

	@Override
	public void release() {
	}

	/**
	 * The fragment gets fileChooserCallback, so confirmed files land in this panel's list, and is
	 * shown on the main activity's fragment manager under a fixed tag.
	 */
	public void showFileChooser(String fileName, int mode,
			int selectMode, int filterIndex, String[] filters) {
		final RecorderView view = viewRef.get();
		ChooserFileViewFragment fileDialog = ChooserFileViewFragment.newInstance(view,
				fileName, mode, selectMode, filterIndex, filters);
		fileDialog.setCallback(fileChooserCallback);
		fileDialog.show(view.getMainActivity().getFragmentManager(),
				"ChooserFileViewFragment");
	}

	private void bindViews(RelativeLayout layout) {
		this.menuButton = layout
				.findViewById(R.id.menu_btn);
		this.gallery = layout
				.findViewById(R.id.list_image_view);

		
		this.menuButton.setOnClickListener(menuClickListener);

		// Negative spacing makes neighbouring thumbnails overlap by 5 pixels.
		this.gallery.setSpacing(-5);
		this.gallery.setOnItemSelectedListener(itemSelectedListener);
		this.gallery.setOnItemClickListener(itemClickListener);

		this.gallery.setAdapter(this.imageAdapter);
	}

	/**
	 * An empty list or a position past the end is ignored, so with 3 items pos 3 does nothing.
	 * Otherwise the item's path and type are decoded, scaled to the panel size and stored as the
	 * bitmap before the preview is redrawn.
	 */
	private void selectImage(int pos) {
		final RecorderView view = viewRef.get();
		if (!imageAdapter.getItems().isEmpty()
				&& pos <= imageAdapter.getItems().size() - 1) {
			String path = imageAdapter.getItems().get(pos).getPath();
			int type = imageAdapter.getItems().get(pos).getType();
			Bitmap decoded = AppUtils.decodeBitmap(view.getContext(),
					type, path, 0);
			this.bitmap = ImageScaler.scale(decoded, getWidth(),
					getHeight());
			refreshPreview();
		}
	}

	private void clearImages() {
		imageAdapter.getItems().clear();
		this.imageAdapter.notifyDataSetChanged();
	}

	/**
	 * Removes the item at the gallery's current selection; the adapter is notified even when the
	 * list was already empty.
	 */
	private void removeSelectedImage() {
		if (!imageAdapter.getItems().isEmpty()) {
			int pos = gallery.getSelectedItemPosition();
			imageAdapter.getItems().remove(pos);
		}
		this.imageAdapter.notifyDataSetChanged();
	}

	/**
	 * Scrolling to an item only updates the views; the bitmap changes only on a click.
	 */
	private final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> aV, View v, int pos, long id) {
			updateViews();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};
	private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> aV, View v, int pos, long id) {
			// The list may have shrunk since the last click, so the old index is unmarked only
			// while it is still in range. With selectedIndex 4 and two items left, this step is
			// skipped.
			if (selectedIndex <= imageAdapter.getItems().size() - 1) {
				imageAdapter.getGalleryItem(selectedIndex).setSelected(false);
			}
			imageAdapter.getGalleryItem(pos).setSelected(true);
			selectedIndex = pos;
			imageAdapter.notifyDataSetChanged();
			selectImage(pos);
			updateViews();
		}

	};
}
