package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Font;
import java.awt.FontMetrics;

/**
 * Shared bold fonts and their metrics, all built once when this class is first loaded.
 */
public class Fonts {
public static final Font arialBold13 = new Font("Arial", Font.BOLD, 13);
public static final Font arialBold10 = new Font("Arial", Font.BOLD, 10);
public static final Font arialBold12 = new Font("Arial", Font.BOLD, 12);
public static final Font arialBold11 = new Font("Arial", Font.BOLD, 11);
public static final Font arialBold14 = new Font("Arial", Font.BOLD, 14);
public static final Font sansSerifBold26 = new Font("SansSerif", Font.BOLD, 26);
public static final Font sansSerifBold15 = new Font("SansSerif", Font.BOLD, 15);
/**
 * If Courier New is not installed, AWT substitutes its default logical font.
 */
public static final Font courierBold13 = new Font("Courier New", Font.BOLD, 13);
public static final Font courierBold20 = new Font("Courier New", Font.BOLD, 20);
/**
 * Derived from courierBold13, so family and bold style match it exactly at a fractional point
 * size.
 */
public static final Font courierBoldDerived15 = courierBold13.deriveFont(15.68f);
public static final Font courierBoldDerived12 = courierBold13.deriveFont(12.68f);
public static final Font arialBold17 = new Font("Arial", Font.BOLD, 17);
public static final Font courierBold6 = new Font("Courier New", Font.BOLD, 6);
public static final Font sansSerifBold13 = new Font("SansSerif",  Font.BOLD, 13);
/**
 * Metrics come from GameView.metricsComponent, which must already be set when Fonts first loads; a
 * null there fails class initialization.
 */
public static final FontMetrics metricsArialBold13 = GameView.metricsComponent.getFontMetrics(arialBold13);
public static final FontMetrics metricsArialBold10 = GameView.metricsComponent.getFontMetrics(arialBold10);
public static final FontMetrics metricsArialBold12 = GameView.metricsComponent.getFontMetrics(arialBold12);
public static final FontMetrics metricsArialBold11 = GameView.metricsComponent.getFontMetrics(arialBold11);
public static final FontMetrics metricsArialBold14 = GameView.metricsComponent.getFontMetrics(arialBold14);
public static final FontMetrics metricsSansSerifBold26 = GameView.metricsComponent.getFontMetrics(sansSerifBold26);
public static final FontMetrics metricsSansSerifBold15 = GameView.metricsComponent.getFontMetrics(sansSerifBold15);
public static final FontMetrics metricsCourierBold13 = GameView.metricsComponent.getFontMetrics(courierBold13);
public static final FontMetrics metricsCourierBold20 = GameView.metricsComponent.getFontMetrics(courierBold20);
public static final FontMetrics metricsCourierBoldDerived15 = GameView.metricsComponent.getFontMetrics(courierBoldDerived15);
public static final FontMetrics metricsCourierBoldDerived12 = GameView.metricsComponent.getFontMetrics(courierBoldDerived12);
public static final FontMetrics metricsArialBold17 = GameView.metricsComponent.getFontMetrics(Fonts.arialBold17);
public static final FontMetrics metricsCourierBold6 = GameView.metricsComponent.getFontMetrics(Fonts.courierBold6);
}
