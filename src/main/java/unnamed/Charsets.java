package unnamed;

public interface Charsets {
}
