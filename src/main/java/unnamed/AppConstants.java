/*
 * Central constants shared across the app: a reusable empty argument array, a shared lock object,
 * three fixed lists of name strings, a set of storage folder paths, and a table of padding steps.
 * The folder paths are built as a chain. The public DCIM directory is the root, VideoOnline/ sits
 * under it, and each My... subfolder sits under VideoOnline/. Every path ends with a slash, so a
 * file name can be appended directly. All values are computed once, when the class is first
 * initialized.
 */
package unnamed;

import android.os.Environment;

public class AppConstants {
    /**
     * Zero-length array that callers can pass wherever an Object[] of no arguments is needed,
     * instead of allocating a new one each time.
     */
    public static final Object[] EMPTY_ARGS = new Object[0];
    /**
     * Shared monitor object: code that synchronizes on this same instance runs one block at a
     * time, even across different classes.
     */
    public static final Object frameLock = new Object();
    /**
     * The arrays are final, so each field always points to the same array, but any caller can
     * still overwrite the elements inside it.
     */
    public static final String[] singerNames = new String[]{"dam vinh hung", "minh tuyet", "son tung MTP", "dan truong", "lam truong", "pham truong", "isaac", "toc tien", "ho ngoc ha", "ho quynh huong", "mui le", "my tam", "my linh", "phan manh quynh", "thanh thao", "tung duong", "tuan hung", "duy manh", "quang ha", "ta quang thang", "pham thuy chi", "phuong my chi", "bang kieu", "quang dung", "thu minh", "thu phuong", "thuy tien", "dong nhi", "noo phuoc thinh", "hien thuc", "ly hai", "minh thuan", "ung hoang phuc", "nhat tinh anh", "cao thai son", "huong tram", "quang vinh", "bao thi", "vu cat tuong", "hong nhung", "thanh lam", "bich phuong", "ho quang hieu", "lam chan huy", "khac viet", "chi dan", "bang cuong", "minh hang", "HKT", "tien cookie", "trinh thang binh", "tien tien", "huong giang Idol", "bui anh tuan", "ho viet trung", "du thiên", "chau khai phong", "saka truong tuyen", "trinh dinh quang", "van mai huong", "uyen linh", "khoi my", "ngo mai trang", "356daband", "hong ngoc", "phan dinh tung", "khanh phuong", "tran thu ha", "quach thanh dan", "hoang hai", "quach tuan du", "xuan mai", "nhat kim anh", "trieu hoang", "ngo thanh van", "doan trang", "minh quan", "vy oanh", "hoang bach", "luong tung quang", "pham quynh anh", "chau gia kiet", "hoai lam", "anh khoa", "chi thien", "soobin hoang son", "truc nhan", "dinh manh ninh", "cao trung", "sy luan", "han thai tu", "ngan khanh", "cao lam"};
    public static final String[] composerNames = new String[]{"tuan vu", "che linh", "truong vu", "duy khanh", "huong lan", "phi nhung", "thanh tuyen", "nhu quynh", "giao linh", "khanh ly", "quang le", "ngoc son", "manh quynh", "son tuyen", "quoc dai", "ha vy", "phuong mai", "thien trang", "cam ly", "ngoc lan", "manh dinh", "mai thien van", "randy", "bao yen", "nhat truong", "duong hong loan", "luu anh loan", "huynh nguyen cong bang", "tran thu thao", "luu chi vy", "luu ngoc ha", "dan nguyen", "bang tam", "le quyen", "quang linh", "long nhat", "tam doan", "elvis phuong", "don ho", "kieu nga", "thai chau", "the son", "my huyen", "ha vy", "lam nhat tien", "tuong nguyen", "luong bich huu", "cam van", "ngo quoc linh", "giang tien", "duong ngoc thai", "che thanh", "vu duy", "duc duy", "le sang", "ngoc huyen", "mai quoc huy", "dong dao", "bao han", "thuy trang", "jimmi nguyen", "lam bao phi", "dinh van", "ngoc hai", "kim tieu long", "cong thanh", "tuan quynh"};
    public static final String[] producerNames = new String[]{"trong tan", "anh tho", "tan nhan", "tuan anh", "pham phuong thao", "le man", "thai bao", "thu hien", "viet hoan", "tan minh", "thanh hoa", "trang nhung", "quang ly", "trung duc", "ngoc tan", "quang tho", "dang duong", "thanh thanh hien", "cao minh", "ho quang 8"};
    /**
     * The File returned by Environment is turned into its path string by concatenation, and a
     * trailing slash is added so subfolder names can be appended.
     */
    public static final String dcimPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/");
    public static final String videoOnlinePath = (dcimPath + "VideoOnline/");
    /**
     * For example, this resolves to the DCIM path, then VideoOnline/, then MyDownload/, all joined
     * without extra separators.
     */
    public static final String downloadPath = (videoOnlinePath + "MyDownload/");
    public static final String mvPath = (videoOnlinePath + "MyMV/");
    public static final String mixerPath = (videoOnlinePath + "MyMixer/");
    public static final String voicePath = (videoOnlinePath + "MyVoice/");
    public static final String beatPath = (videoOnlinePath + "MyBeat/");
    public static final String videoBackgroundPath = (videoOnlinePath + "MyVideoBG/");
    public static final String imagePath = (videoOnlinePath + "MyImage/");
    /**
     * Four padding values, each 16 larger than the one before it.
     */
    public static final int[] paddingSteps = new int[]{0, 16, 32, 48};
}
