/*
 * Reads one shape path from JSON into ShapeData. parse collects a closed flag and three point
 * lists (vertices, in-tangents and out-tangents), then turns each pair of neighbouring vertices
 * into a cubic curve. The point lists come from AndroidSystemUtil.readPoints with the caller's
 * scale, and MathUtils.addPoints pairs each vertex with its tangent to form control points. One
 * shared INSTANCE serves every caller, since parse keeps only local state.
 */
package animation.shapes;

import android.graphics.PointF;

import com.google.gson.internal.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import curves.CubicCurveData;
import json.JsonParseException;
import json.JsonReader;
import model.ShapeData;
import util.MathUtils;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * parse reads index 0 as the closed flag, 1 as vertices, 2 as in-tangents and 3 as
     * out-tangents, so this order must stay in step with those branches.
     */
    public static final g KEYS = g.l("c", "v", "i", "o");

    @Override // animation.shapes.ValueParser
    public final Object parse(JsonReader jsonReader, float scale) throws JsonParseException {
        // A peek result of 1 is taken to mean the object sits inside an array, which is opened
        // here and closed after the object once peek reports 2.
        if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Keys other than these four are skipped along with their values, so
                            // the loop can continue.
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            outTangents = AndroidSystemUtil.readPoints(jsonReader, scale);
                        }
                    } else {
                        inTangents = AndroidSystemUtil.readPoints(jsonReader, scale);
                    }
                } else {
                    vertices = AndroidSystemUtil.readPoints(jsonReader, scale);
                }
            } else {
                closed = jsonReader.nextBoolean();
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == 2) {
            jsonReader.endArray();
        }
        // The closed flag may be absent and then stays false, but all three point lists are
        // required.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices yields a path starting at a fresh PointF with no curves, and it is open even
        // if the closed flag was true.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
        }
        int size = vertices.size();
        PointF initialPoint = (PointF) vertices.get(0);
        ArrayList curves = new ArrayList(size);
        // Builds one curve per neighbouring pair. For three vertices the curves are (v0 with o0,
        // v1 with i1, ending at v1) and (v1 with o1, v2 with i2, ending at v2), so the tangent
        // lists must be at least as long as the vertex list.
        for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previous = i - 1;
            PointF previousVertex = (PointF) vertices.get(previous);
            PointF previousOutTangent = (PointF) outTangents.get(previous);
            PointF inTangent = (PointF) inTangents.get(i);
            PointF controlPoint1 = MathUtils.addPoints(previousVertex, previousOutTangent);
            PointF controlPoint2 = MathUtils.addPoints(vertex, inTangent);
            curves.add(new CubicCurveData(controlPoint1, controlPoint2, vertex));
        }
        if (closed) {
            // Close the path with a curve from the last vertex back to the first one
            PointF firstVertex = (PointF) vertices.get(0);
            // This uses the last out-tangent and the first in-tangent, the only two that the loop
            // above never reads.
            int last = size - 1;
            PointF lastVertex = (PointF) vertices.get(last);
            PointF lastOutTangent = (PointF) outTangents.get(last);
            PointF firstInTangent = (PointF) inTangents.get(0);
            PointF controlPoint1 = MathUtils.addPoints(lastVertex, lastOutTangent);
            PointF controlPoint2 = MathUtils.addPoints(firstVertex, firstInTangent);
            curves.add(new CubicCurveData(controlPoint1, controlPoint2, firstVertex));
        }
        return new ShapeData(initialPoint, closed, curves);
    }
}
