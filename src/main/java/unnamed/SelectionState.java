package unnamed;

import java.util.ArrayList;

/**
 * The positions selected in a list, in the order they were picked.
 */
public class SelectionState {
    /**
     * Kept in picking order. Each toggle scans the whole list.
     */
    private final ArrayList<Selection> selections = new ArrayList<>();

    /**
     * Selects the position, or unselects it when it was selected; returns the new state.
     */
    public boolean toggle(int group, int position) {
        for (int i = 0; i < selections.size(); i++) {
            Selection selection = selections.get(i);
            // A match needs both group and position. The same position in another group is a
            // separate selection.
            if (selection.group == group && selection.position == position) {
                // Removing keeps the order of the rest.
                selections.remove(i);
                return false;
            }
        }
        // New picks go last, so get(0) is the oldest one still selected.
        selections.add(new Selection(group, position));
        return true;
    }

    public boolean isEmpty() {
        return selections.isEmpty();
    }

    public void clear() {
        selections.clear();
    }

    public int size() {
        return selections.size();
    }

    public Selection get(int index) {
        return selections.get(index);
    }

    public static class Selection {
        private final int group;
        private final int position;

        Selection(int group, int position) {
            this.group = group;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
