package carousel;

/** One keyline that CarouselDecoration draws a line for (Material's carousel keyline). */
public final class CarouselItem {
}
