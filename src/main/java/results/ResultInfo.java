package results;

/**
 * What a ResultProvider hands back as its request; callers give it its contents.
 */
public interface ResultInfo {
}
