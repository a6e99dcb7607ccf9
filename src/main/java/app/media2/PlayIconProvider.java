/*
 * Supplies a filled account-circle ImageVector through IconProvider. The vector is built once from
 * path data and stored in the static AccountCircle.cached, so later instances reuse it.
 */
package app.media2;

import graphics.Color;
import graphics.SolidColor;
import graphics.StrokeCap;
import graphics.StrokeJoin;

import collections.EmptyList;

import filled.AccountCircle;

import icons.Icons;

import unit.Dimension;
import unit.Dimensions;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

public final class PlayIconProvider implements IconProvider {
    public final ImageVector icon;

    public PlayIconProvider() {
        Icons.filled.getClass();
        ImageVector icon = AccountCircle.cached;
        // A null cache means no vector has been built yet; while the cache stays set, later
        // constructor calls skip the build.
        if (icon == null) {
            Dimension defaultSize = Dimensions.defaultSize;
            // Named Filled.AccountCircle with four 24f sizes; every path coordinate below lies
            // between 2 and 22, inside the 24 by 24 box.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList emptyPath = VectorDefaults.emptyPath;
            Color.Companion.getClass();
            long color = Color.defaultColor;
            SolidColor brush = new SolidColor(color);
            StrokeCap.Companion.getClass();
            StrokeJoin.Companion.getClass();
            int strokeJoin = StrokeJoin.defaultJoin;
            PathBuilder pathData = new PathBuilder();
            // First subpath: a circle of radius 10 around (12, 12), drawn from the top (12, 2)
            // through the left (2, 12), bottom (12, 22) and right (22, 12).
            pathData.moveTo(12.0f, 2.0f);
            pathData.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathData.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            pathData.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            pathData.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
            pathData.close();
            // Second subpath: a circle of radius 3.5 around (12, 9.5), from (12, 6) through (15.5,
            // 9.5), (12, 13) and (8.5, 9.5).
            pathData.moveTo(12.0f, 6.0f);
            pathData.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
            pathData.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f);
            pathData.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
            pathData.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f);
            pathData.close();
            // Third subpath: a band from (12, 20) to (5.86, 17.12), up to (12, 15), across to
            // (18.14, 17.12) and back to (12, 20).
            pathData.moveTo(12.0f, 20.0f);
            pathData.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
            pathData.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
            pathData.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f);
            pathData.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
            pathData.close();
            // All three subpaths go into one path filled with the default-colour brush.
            ImageVectorBuilder.addPath(builder, pathData.nodes, 0, brush, strokeJoin);
            icon = builder.build();
            AccountCircle.cached = icon;
        }
        this.icon = icon;
    }

    @Override
    public final int getSortOrder() {
        return 2131951650;
    }

    @Override
    public final ImageVector getIcon() {
        return this.icon;
    }
}
