package listeners;

/** Click listener slot of the two-line item lists; no list calls it. */
public interface RecyclerClickListener {
}
