package sorting;

/** Gives an item its score for SortComparator's default kind, which puts higher scores first. */
public interface ScoreProvider {
    int score(Object item);
}
