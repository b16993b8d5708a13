/*
 * Immutable Jackson model of a JSON layout for drawing an instant game. It holds named styles, a
 * layout-manager function name and scratch areas, each with lines, texts, score images,
 * auto-scratch generators and positioned elements. Every class is built only through its
 * @JsonCreator constructor, which binds each JSON key to a final field, so keys must match the
 * @JsonProperty names exactly. Under Jackson's default settings, absent reference-typed properties
 * end up null and absent primitives end up 0 or false, so readers must check arrays and nested
 * objects before use.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown top-level keys are skipped. The nested classes carry no such annotation, so under
 * Jackson's default settings an unknown key inside a style, scratch area or element fails the
 * whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class InstantGameGeneratorData {
    /**
     * Named styles; lines and text elements refer to a style through a name string rather than a
     * Style object.
     */
    public final Style[] styles;
    public final String layoutManagerFunction;
    /**
     * Each entry is one ScratchArea; the FastCash2 drawer receives one of these as
     * data.scratchArea.
     */
    public final ScratchArea[] scratchAreas;

    @JsonCreator
    public InstantGameGeneratorData(@JsonProperty("styles") Style[] styles,
                                    @JsonProperty("layoutManagerFunction") String layoutManagerFunction,
                                    @JsonProperty("scratchAreas") ScratchArea[] scratchAreas) {
        this.styles = styles;
        this.layoutManagerFunction = layoutManagerFunction;
        this.scratchAreas = scratchAreas;
    }

    /**
     * One named style. textSize is a boxed Long, so an absent value stays null and can be told
     * apart from 0, while antiALias is a primitive that falls back to false.
     */
    public static final class Style {
        public final String name;
        public final String fontStyle;
        public final Long textSize;
        public final String textAlign;
        /**
         * The JSON key must be exactly "antiALias", with the capital L, to be bound to this field.
         */
        public final boolean antiALias;
        public final String color;
        public final String lineStyle;

        @JsonCreator
        public Style(@JsonProperty("name") String name,
                     @JsonProperty(value = "fontStyle", required = false) String fontStyle,
                     @JsonProperty(value = "textSize", required = false) Long textSize,
                     @JsonProperty("textAlign") String textAlign,
                     @JsonProperty("antiALias") boolean antiALias,
                     @JsonProperty(value = "color", required = false) String color,
                     @JsonProperty(value = "lineStyle", required = false) String lineStyle) {
            this.name = name;
            this.fontStyle = fontStyle;
            this.textSize = textSize;
            this.textAlign = textAlign;
            this.antiALias = antiALias;
            this.color = color;
            this.lineStyle = lineStyle;
        }
    }

    /**
     * One drawable area. baseWidth is a primitive float, so it reads as 0 when absent. The
     * FastCash2 drawer reads this area only through elements.numberElements and
     * elements.prizeElements.
     */
    public static final class ScratchArea {
        public final String drawFunction;
        public final String faceAreaImage;
        public final String whiteAreaImage;
        public final float baseWidth;
        public final Line[] lines;
        public final Text[] texts;
        public final ScoreImage[] scoreImages;
        public final AutoScratchGenerator[] autoScratchGenerators;
        public final Elements elements;

        @JsonCreator
        public ScratchArea(@JsonProperty("drawFunction") String drawFunction,
                           @JsonProperty("faceAreaImage") String faceAreaImage,
                           @JsonProperty("whiteAreaImage") String whiteAreaImage,
                           @JsonProperty("baseWidth") float baseWidth,
                           @JsonProperty("lines") Line[] lines,
                           @JsonProperty("texts") Text[] texts,
                           @JsonProperty("scoreImages") ScoreImage[] scoreImages,
                           @JsonProperty("autoScratchGenerators") AutoScratchGenerator[] autoScratchGenerators,
                           @JsonProperty("elements") Elements elements) {
            this.drawFunction = drawFunction;
            this.faceAreaImage = faceAreaImage;
            this.whiteAreaImage = whiteAreaImage;
            this.baseWidth = baseWidth;
            this.lines = lines;
            this.texts = texts;
            this.scoreImages = scoreImages;
            this.autoScratchGenerators = autoScratchGenerators;
            this.elements = elements;
        }

        /**
         * Segment from (x1, y1) to (x2, y2) in whole numbers, drawn with a named style. The
         * constructor takes y1 before x2, but each parameter is bound by its JSON name, so key
         * order in the JSON does not matter.
         */
        public static final class Line {
            public final String style;
            public final long x1;
            public final long x2;
            public final long y1;
            public final long y2;

            @JsonCreator
            public Line(@JsonProperty("style") String style,
                        @JsonProperty("x1") long x1,
                        @JsonProperty("y1") long y1,
                        @JsonProperty("x2") long x2,
                        @JsonProperty("y2") long y2) {
                this.style = style;
                this.x1 = x1;
                this.x2 = x2;
                this.y1 = y1;
                this.y2 = y2;
            }
        }

        /**
         * A label whose content is named by a string resource name rather than given as literal
         * text, placed at float x, y with an angle that is 0 when absent.
         */
        public static final class Text {
            public final String stringResourceName;
            public final String style;
            public final float x;
            public final float y;
            public final float angle;

            @JsonCreator
            public Text(@JsonProperty("stringResourceName") String stringResourceName,
                        @JsonProperty("style") String style,
                        @JsonProperty("x") float x,
                        @JsonProperty("y") float y,
                        @JsonProperty("angle") float angle) {
                this.stringResourceName = stringResourceName;
                this.style = style;
                this.x = x;
                this.y = y;
                this.angle = angle;
            }
        }

        /**
         * Pairs an apiName string with a drawable resource name; both are null when absent.
         */
        public static final class ScoreImage {
            public final String apiName;
            public final String drawableName;

            @JsonCreator
            public ScoreImage(@JsonProperty("apiName") String apiName,
                              @JsonProperty("drawableName") String drawableName) {
                this.apiName = apiName;
                this.drawableName = drawableName;
            }
        }

        /**
         * Settings for one automatic scratch: a function name, particle size, speed, and a
         * rectangle and a circle. Either shape is null when its key is absent, and the int fields
         * are then 0.
         */
        public static final class AutoScratchGenerator {
            public final String autoScratchGeneratorFunction;
            public final int particleSize;
            public final Rectangle rectangle;
            public final Circle circle;
            public final int speed;

            @JsonCreator
            public AutoScratchGenerator(@JsonProperty("autoScratchGeneratorFunction") String autoScratchGeneratorFunction,
                                        @JsonProperty("particleSize") int particleSize,
                                        @JsonProperty("rectangle") Rectangle rectangle,
                                        @JsonProperty("circle") Circle circle,
                                        @JsonProperty("speed") int speed) {
                this.autoScratchGeneratorFunction = autoScratchGeneratorFunction;
                this.particleSize = particleSize;
                this.rectangle = rectangle;
                this.circle = circle;
                this.speed = speed;
            }

            /**
             * Integer edges; nothing here checks that left <= right or top <= bottom.
             */
            public static final class Rectangle {
                public final int left;
                public final int top;
                public final int right;
                public final int bottom;

                @JsonCreator
                public Rectangle(@JsonProperty("left") int left,
                                 @JsonProperty("top") int top,
                                 @JsonProperty("right") int right,
                                 @JsonProperty("bottom") int bottom) {
                    this.left = left;
                    this.top = top;
                    this.right = right;
                    this.bottom = bottom;
                }
            }

            /**
             * Centre and radius as floats; a missing radius reads as 0.
             */
            public static final class Circle {
                public final float x;
                public final float y;
                public final float radius;

                @JsonCreator
                public Circle(@JsonProperty("x") float x,
                              @JsonProperty("y") float y,
                              @JsonProperty("radius") float radius) {
                    this.x = x;
                    this.y = y;
                    this.radius = radius;
                }
            }
        }

        /**
         * Groups the positioned elements by kind. Each array is null when its key is absent, and
         * each index is read from the JSON rather than derived from the element's position in its
         * array.
         */
        public static final class Elements {
            public final ImageElement[] imageElements;
            public final PrizeElement[] prizeElements;
            public final NumberElement[] numberElements;
            /**
             * Bound from the JSON key "imagePrizeElements" even though the element type is
             * PrizeImageElement.
             */
            public final PrizeImageElement[] imagePrizeElements;
            public final NumberPrizeElement[] numberPrizeElements;

            @JsonCreator
            public Elements(@JsonProperty("imageElements") ImageElement[] imageElements,
                            @JsonProperty("prizeElements") PrizeElement[] prizeElements,
                            @JsonProperty("numberElements") NumberElement[] numberElements,
                            @JsonProperty("imagePrizeElements") PrizeImageElement[] imagePrizeElements,
                            @JsonProperty("numberPrizeElements") NumberPrizeElement[] numberPrizeElements) {
                this.imageElements = imageElements;
                this.prizeElements = prizeElements;
                this.numberElements = numberElements;
                this.imagePrizeElements = imagePrizeElements;
                this.numberPrizeElements = numberPrizeElements;
            }

            /**
             * An image anchor: an index with whole-number x and y.
             */
            public static final class ImageElement {
                public final long index;
                public final long x;
                public final long y;

                @JsonCreator
                public ImageElement(@JsonProperty("index") long index,
                                    @JsonProperty("x") long x,
                                    @JsonProperty("y") long y) {
                    this.index = index;
                    this.x = x;
                    this.y = y;
                }
            }

            /**
             * Two text positions for one prize slot. The JSON key "number" fills amount and
             * "description" fills mark. The FastCash2 drawer puts the row's number or score image
             * at amount and the prize text at mark.
             */
            public static final class PrizeElement {
                public final long index;
                public final TextElement amount;
                public final TextElement mark;

                @JsonCreator
                public PrizeElement(@JsonProperty("index") long index,
                                    @JsonProperty("number") TextElement amount,
                                    @JsonProperty("description") TextElement mark) {
                    this.index = index;
                    this.amount = amount;
                    this.mark = mark;
                }
            }

            /**
             * A number position plus a description position; the FastCash2 drawer uses only
             * number, for its lucky numbers.
             */
            public static final class NumberElement {
                public final long index;
                public final TextElement number;
                public final TextElement description;

                @JsonCreator
                public NumberElement(@JsonProperty("index") long index,
                                     @JsonProperty("number") TextElement number,
                                     @JsonProperty("description") TextElement description) {
                    this.index = index;
                    this.number = number;
                    this.description = description;
                }
            }

            /**
             * Combines an image position and a prize position under one index; nothing ties the
             * nested elements' own index fields to this one.
             */
            public static final class PrizeImageElement {
                public final ImageElement imageElement;
                public final PrizeElement prizeElement;
                public final long index;

                @JsonCreator
                public PrizeImageElement(@JsonProperty("index") long index,
                                         @JsonProperty("imageElement") ImageElement imageElement,
                                         @JsonProperty("prizeElement") PrizeElement prizeElement) {
                    this.imageElement = imageElement;
                    this.prizeElement = prizeElement;
                    this.index = index;
                }
            }

            /**
             * Combines a number position and a prize position under one index; as with
             * PrizeImageElement, the nested index fields are read independently.
             */
            public static final class NumberPrizeElement {
                public final NumberElement numberElement;
                public final PrizeElement prizeElement;
                public final long index;

                @JsonCreator
                public NumberPrizeElement(@JsonProperty("index") long index,
                                          @JsonProperty("numberElement") NumberElement numberElement,
                                          @JsonProperty("prizeElement") PrizeElement prizeElement) {
                    this.numberElement = numberElement;
                    this.prizeElement = prizeElement;
                    this.index = index;
                }
            }

            /**
             * Where and how to draw one text. style is the name the FastCash2 drawer passes to
             * paintHashMap.get. x and y are whole numbers that are passed to S together with
             * densityScale before drawing.
             */
            public static final class TextElement {
                public final String style;
                public final long x;
                public final long y;

                @JsonCreator
                public TextElement(@JsonProperty("style") String style,
                                   @JsonProperty("x") long x,
                                   @JsonProperty("y") long y) {
                    this.style = style;
                    this.x = x;
                    this.y = y;
                }
            }
        }
    }
}
