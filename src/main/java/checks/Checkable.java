package checks;

public interface Checkable {
}
