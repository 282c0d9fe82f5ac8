/*
 * Builds and runs read-only SQLite queries for products in a store: recipe lists, one full recipe
 * with its ingredients, ingredient lists, category maps, dimensions, search results and promotion
 * lookups. Each query can also join an advertisable_promotion row for the weekday, plus the
 * product and store_product rows that its swap_product_id points to (aliases pb and spb). That way
 * a caller gets the base and swap columns side by side in one row. Some queries are hand-written
 * format templates whose projection comes from the add*ToProjection helpers; others are assembled
 * with DatabaseQueryBuilder. Every method passes the caller's args straight to rawQuery, so their
 * count and order must match the ? placeholders, and the caller owns and must close the returned
 * Cursor.
 */
package com.ralnotra.sdk.services.data.provider.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralnotra.sdk.modules.models.Category;
import com.ralnotra.sdk.modules.models.Ingredient;
import com.ralnotra.sdk.modules.models.Product;
import com.ralnotra.sdk.modules.models.ProductDimension;
import com.ralnotra.sdk.modules.models.StoreProduct;
import com.ralnotra.sdk.modules.models.StoreProductCategory;
import com.ralnotra.sdk.services.data.database.DatabaseHelper;
import com.ralnotra.sdk.services.data.database.DatabaseModel;
import com.ralnotra.sdk.services.data.database.DatabaseQueryBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.List;

/**
 * Holds no state; every member is static and each query opens its own readable database handle.
 */
@Instrumented
public class OrderingHelper {

    /**
     * Column alias that getFullAdvertisableRecipe gives to each ingredient row's display_order.
     */
    public static final String INGREDIENT_DISPLAY_ORDER = "ing_display_order";
    /**
     * Column alias getFullAdvertisableRecipe uses for the literal tag on each row: 'main_recipe',
     * 'choice', 'ingredient', 'extra' or 'comment'.
     */
    public static final String INGREDIENT_TYPE = "ingredient_type";

    /**
     * Lists a store's products in one category with their promotion swap columns. args must hold
     * eight values in placeholder order: weekday, store id, two product types, store id, category
     * id, then store id and category id again for the IN subquery.
     */
    public static Cursor getAdvertisableRecipeList(DatabaseHelper dbHelper, String[] args) {
        StringBuilder projection = new StringBuilder();
        // Must run first: it is the only projection helper that does not begin with a comma, so
        // the later helpers can each prepend one.
        addProductfieldsToProjection(projection);
        addStoreProductfieldsToProjection(projection);
        addProductCategoryfieldsToProjection(projection);
        // Products with no promotion row for the weekday get 0 here instead of null, so a 0 in
        // p_advertisable_base_product_id means "not advertised".
        projection.append(
                String.format(", ifnull(ap.%1$s, 0) p_%2$s", "base_product_id",
                        "advertisable_base_product_id")
        );

        // Indexed specifiers let one name be reused; %6$s (external_id) and %8$s (store_id) each
        // appear several times. The LEFT JOINs keep products that have no promotion, leaving the
        // pb and spb columns null for them.
        String recipeListForStoreQuery = "SELECT %1$s FROM  %2$s p, %3$s sp, %4$s spc " +
                "LEFT JOIN %5$s ap ON p.%6$s = ap.%7$s AND sp.%8$s = ap.%9$s AND ap.%10$s = ? " +
                "LEFT JOIN %2$s pb ON ( pb.%6$s = ap.%11$s ) " +
                "LEFT JOIN %3$s spb ON ( spb.%12$s = pb.%6$s AND sp.%8$s = spb.%8$s ) " +
                "WHERE  sp.%8$s = ? " +
                "AND p.%13$s IN ( ?, ? ) AND spc.%14$s = ? " +
                "AND spc.%15$s = ? " +
                "AND sp.%12$s = spc.%16$s " +
                "AND sp.%12$s = p.%6$s " +
                "AND p.%6$s IN (SELECT %16$s  FROM   %4$s WHERE  %14$s = ? " +
                "AND %15$s = ?) " +
                "ORDER  BY Abs(spc.%17$s)";


        String sqlQuery = String.format(
                recipeListForStoreQuery,
                projection.toString(),
                "products",
                "store_product",
                "store_product_category",
                "advertisable_promotion",
                "external_id",
                "base_product_id",
                "store_id",
                "store_id",
                "weekday",
                "swap_product_id",
                "id",
                "product_type",
                "store_id",
                "category_id",
                "product_id",
                "display_order"
        );


        SQLiteDatabase readable = dbHelper.getReadableDatabase();
        // readable is declared as SQLiteDatabase, so any non-null handle takes the instrumented
        // branch; both branches run the same SQL with the same args.
        Cursor cursor = !(readable instanceof SQLiteDatabase)
                ? readable.rawQuery(sqlQuery, args)
                : SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sqlQuery, args);
        return cursor;
    }


    /**
     * Appends ", spc.<field> spc_<field>" for each StoreProductCategory field, so the caller's
     * projection must already be non-empty.
     */
    public static void addProductCategoryfieldsToProjection(StringBuilder projection) {
        StoreProductCategory spc = new StoreProductCategory();
        List<DatabaseModel.DatabaseField> fields = spc.getFields();
        for (int i = 0; i < fields.size(); i++) {
            projection.append(",");
            DatabaseModel.DatabaseField field = fields.get(i);
            projection.append(String.format(" spc.%1$s spc_%1$s", field.name));
        }
    }


    /**
     * For each StoreProduct field, appends both the store's own columns (sp_) and the swap
     * product's columns (spb_), e.g. field price gives ", sp.price sp_price, spb.price spb_price".
     * Any query using it needs both aliases sp and spb.
     */
    public static void addStoreProductfieldsToProjection(StringBuilder projection) {
        StoreProduct sp = new StoreProduct();
        List<DatabaseModel.DatabaseField> fields = sp.getFields();
        for (int i = 0; i < fields.size(); i++) {
            projection.append(",");
            DatabaseModel.DatabaseField field = fields.get(i);
            projection.append(String.format(" sp.%1$s sp_%1$s,", field.name));
            projection.append(String.format(" spb.%1$s spb_%1$s", field.name));
        }
    }

    /**
     * Only the swap product's pb_ columns, with no leading comma, so it must be the first
     * projection helper called.
     */
    public static void addAdvertisableProductfieldsToProjection(StringBuilder projection) {
        Product p = new Product();
        List<DatabaseModel.DatabaseField> fields = p.getFields();
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) {
                projection.append(",");
            }
            DatabaseModel.DatabaseField field = fields.get(i);
            projection.append(String.format(" pb.%1$s pb_%1$s", field.name));
        }
    }

    /**
     * Only the swap store product's spb_ columns, each prefixed by a comma, for use after
     * addAdvertisableProductfieldsToProjection.
     */
    public static void addAdvertisableStoreProductfieldsToProjection(StringBuilder projection) {
        StoreProduct sp = new StoreProduct();
        List<DatabaseModel.DatabaseField> fields = sp.getFields();
        for (int i = 0; i < fields.size(); i++) {
            projection.append(",");
            DatabaseModel.DatabaseField field = fields.get(i);
            projection.append(String.format(" spb.%1$s spb_%1$s", field.name));
        }
    }

    /**
     * Emits paired p_ and pb_ aliases per Product field, with commas only between pairs. With
     * fields id and name this gives " p.id p_id, pb.id pb_id, p.name p_name, pb.name pb_name".
     */
    public static void addProductfieldsToProjection(StringBuilder projection) {
        Product p = new Product();
        List<DatabaseModel.DatabaseField> fields = p.getFields();
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) {
                projection.append(",");
            }
            DatabaseModel.DatabaseField field = fields.get(i);
            projection.append(String.format(" p.%1$s p_%1$s,", field.name));
            projection.append(String.format(" pb.%1$s pb_%1$s", field.name));
        }
    }


    /**
     * Loads one product and all its ingredients, choices, extras and comments as one row per item,
     * with promotion swap columns attached. args need twelve values in order: external id, store
     * id, external id, the four products_external_id values, store id, base product id, store id,
     * weekday, store id.
     */
    public static Cursor getFullAdvertisableRecipe(DatabaseHelper dbHelper, String[] args) {
        StringBuilder projection = new StringBuilder();
        addAdvertisableProductfieldsToProjection(projection);
        addAdvertisableStoreProductfieldsToProjection(projection);
        // Unlike the other queries, this alias has no p_ prefix, so readers must look for
        // advertisable_base_product_id itself.
        projection.append(
                String.format(", ifnull(ap.%1$s, 0) %2$s", "base_product_id",
                        "advertisable_base_product_id")
        );
        // The first branch tags the product's own ingredients 'main_recipe'. The second gathers
        // rows from the four link tables, tags each by its source and joins them to ingredients by
        // ingredients_id. UNION drops rows that are identical across branches. finalProd.* then
        // carries p, sp and ingredient columns, while the outer projection adds only pb, spb and
        // the ifnull column.
        String fullRecipe = "SELECT finalProd.* , %1$s FROM "+
        "(SELECT *, %2$s as %3$s, ing.%26$s AS %27$s from "+
        "(SELECT * from %4$s p left join %5$s sp on sp.%6$s = p.%7$s WHERE p.%7$s = ? AND sp.%8$s = ?) prod " +
        "left join %9$s ing on ing.%25$s = prod.%7$s WHERE prod.%7$s = ? union "+
        "SELECT *, allIngredientsWithType.%26$s AS %27$s from " +
        "%4$s p, %5$s sp, "+
        "(SELECT %9$s.*, allIngredients.%3$s from %9$s, (SELECT *, %10$s as %3$s from %11$s WHERE %12$s = ? union "+
        "SELECT * , %13$s as %3$s from %14$s WHERE %12$s = ? union "+
        "SELECT *, %15$s as %3$s from %16$s WHERE %12$s = ? union "+
        "SELECT *, %24$s as %3$s from %17$s WHERE %12$s = ?) allIngredients "+
        "WHERE %9$s.%18$s = allIngredients.ingredients_id) allIngredientsWithType WHERE p.%7$s = allIngredientsWithType.product_id AND sp.%6$s = p.%7$s AND sp.%8$s = ? ) finalProd " +
        //ADVERTISABLES
        "LEFT JOIN %19$s ap ON ap.%20$s = ? AND ap.%21$s = ? AND ap.%22$s = ? AND finalProd.%7$s = ap.%20$s " +
        "LEFT JOIN %4$s pb ON ( pb.%7$s = ap.%23$s ) " +
        "LEFT JOIN %5$s spb ON spb.%6$s = pb.%7$s AND spb.%8$s = ? ";

        String sqlQuery = String.format(
                fullRecipe,
                projection.toString(),//1
                "'main_recipe'",//2
                INGREDIENT_TYPE,//3
                "products",//4
                "store_product",//5
                "id",//6
                "external_id",//7
                "store_id",//8
                "ingredients",//9
                "'choice'",//10
                "products_choices",//11
                "products_external_id",//12
                "'ingredient'",//13
                "products_ingredients",//14
                "'extra'",//15
                "products_extras",//16
                "products_comments",//17
                "id",//18
                "advertisable_promotion",//19
                "base_product_id",//20
                "store_id",//21
                "weekday",//22
                "swap_product_id",//23
                "'comment'",//24
                "product_id",//25
                "display_order",//26
                INGREDIENT_DISPLAY_ORDER//27
        );


        SQLiteDatabase readable = dbHelper.getReadableDatabase();
        Cursor cursor = !(readable instanceof SQLiteDatabase)
                ? readable.rawQuery(sqlQuery, args)
                : SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sqlQuery, args);
        return cursor;
    }



   /**
    * tableName is the link table joined as spi through its ingredients_id column. The builder adds
    * three placeholders: ap.weekday in a join, then spi's store_product_id and sp.store_id in the
    * WHERE. args must follow the order in which getSQL writes them.
    */
   public static Cursor getIngredients(DatabaseHelper dbHelper, String tableName, String[] args) {
       final String ingredientsAlias = "i";
       DatabaseQueryBuilder query = DatabaseHelper.select()
               .addAllFromTable(new Ingredient(), ingredientsAlias)
               .addAllFromTable(new Product(), "p")
               .addAllFromTable(new Product(), "pb")
               .addAllFromTable(new StoreProduct(), "sp")
               .addAllFromTable(new StoreProduct(), "spb")
               .addColumn(new DatabaseQueryBuilder.QueryColumn("advertisable_promotion", "base_product_id", String.format("p_%s", "advertisable_base_product_id"), "ap").setNullFallBackValue("0"))
               .from("ingredients", ingredientsAlias)
               .innerJoin(tableName, "spi").onEqual("spi", String.format("%s_%s", "ingredients", "id"), ingredientsAlias, "id")
               .innerJoin("store_product", "sp").onEqual(ingredientsAlias, "product_id", "sp", "id").onEqual("spi", String.format("%s_%s", "store_product", "store_id"), "sp", "store_id")
               .innerJoin("products", "p").onEqual("p", "external_id", ingredientsAlias, "product_id")
               .leftJoin("advertisable_promotion", "ap").onEqual("ap", "base_product_id", "p", "external_id")
               .onEqual("sp", "store_id", "ap", "store_id")
               .onEqualArgument("ap", "weekday")
               .leftJoin("products", "pb").onEqual("pb", "external_id", "ap", "swap_product_id")
               .leftJoin("store_product", "spb").onEqual("pb", "external_id", "spb", "id")
               .onEqual("spi", String.format("%s_%s", "store_product", "store_id"), "spb", "store_id")
               .whereEqualArgument("spi", String.format("%s_%s", "store_product", "id"))
               .whereEqualArgument("sp", "store_id")
               .groupBy(new DatabaseQueryBuilder.QueryColumn("ap", "base_product_id").setNullFallBackColumn(new DatabaseQueryBuilder.QueryColumn("p", "external_id")))
               .orderByAsc("i", "display_order");
       SQLiteDatabase readable = dbHelper.getReadableDatabase();
       final String sqlQuery = query.getSQL();
       Cursor cursor = !(readable instanceof SQLiteDatabase)
               ? readable.rawQuery(sqlQuery, args)
               : SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sqlQuery, args);
       return cursor;
    }


    /**
     * Builds a category map of store products filtered by pod type, menu type, store and a name
     * LIKE pattern. Placeholders appear for ap.weekday, pod.type_name, the menu type id,
     * sp.store_id and p.name, and args must match the order getSQL emits them.
     */
    public static Cursor getRecipeMap(DatabaseHelper dbHelper, String[] args) {

        // spproductId, spstoreId, menuTypesProductId and menuTypesStoreId all resolve to the same
        // two link-table column names in different joins.
        final String spproductId = String.format("%s_%s", "store_product", "id");
        final String spstoreId = String.format("%s_%s", "store_product", "store_id");
        final String podproductId = String.format("%s_%s", "pods", "sale_type_id");
        final String menuTypesAlias = "m";
        final String menuTypesProductId = String.format("%s_%s", "store_product", "id");
        final String menuTypesStoreId = String.format("%s_%s", "store_product", "store_id");
        final String menuTypesId = String.format("%s_%s", "menu_types", "id");

        DatabaseQueryBuilder query = DatabaseHelper.select()
                .addAllFromTable(new Product(), "p")
                .addAllFromTable(new Product(), "pb")
                .addAllFromTable(new StoreProduct(), "sp")
                .addAllFromTable(new StoreProduct(), "spb")
                .addAllFromTable(new Category(), "c")
                .addAllFromTable(new StoreProductCategory(), "spc");
        query.addColumn(new DatabaseQueryBuilder.QueryColumn("advertisable_promotion", "base_product_id", String.format("p_%s", "advertisable_base_product_id"), "ap").setNullFallBackValue("0"));
        query.from("products", "p");
        query.innerJoin("store_product", "sp").onEqual("p", "external_id", "sp", "id");
        // Matches a promotion when the product is either its swap or its base, so one row per side
        // can carry promotion columns.
        query.leftJoin("advertisable_promotion", "ap").onIn("p", "external_id", new DatabaseQueryBuilder.ComparisonColumn("ap","swap_product_id"), new DatabaseQueryBuilder.ComparisonColumn("ap","base_product_id") )
                .onEqual("sp", "store_id", "ap", "store_id");
        query.onEqualArgument("ap", "weekday");
        query.leftJoin("products", "pb").onEqual("pb", "external_id", "ap", "swap_product_id");
        query.leftJoin("store_product", "spb").onEqual("spb", "id", "pb", "external_id")
                .onEqual("spb", "store_id", "sp", "store_id");
        query.innerJoin("store_product_pods", "sppod").onEqual("sp", "id", "sppod", spproductId).onEqual("sp", "store_id", "sppod", spstoreId)
                .innerJoin("pods", "pod").onEqual("sppod", podproductId, "pod", "sale_type_id");

        query.innerJoin("store_product_menu_types", menuTypesAlias).onEqual("sp", "id", menuTypesAlias, menuTypesProductId)
                .onEqual("sp", "store_id", menuTypesAlias, menuTypesStoreId);
        // A second from() adds categories alongside products. Categories are tied to products only
        // through the spc join and the c.type condition below.
        query.from("categories", "c");
        // A category row matches through the product itself or through a promotion's base product,
        // so a swap product can be listed under its base product's category.
        query.innerJoin("store_product_category", "spc").onEqual("spc","category_id", "c", "category_id")
                .onIn("spc", "product_id", new DatabaseQueryBuilder.ComparisonColumn("sp","id"), new DatabaseQueryBuilder.ComparisonColumn("ap","base_product_id"))
                .onEqual("spc", "store_id", "sp", "store_id");


        query.whereEqualArgument("pod", "type_name");
        query.whereEqualArgument(menuTypesAlias, menuTypesId)
                .whereEqual("c", "type", menuTypesAlias, menuTypesId);
        query.whereEqualArgument("sp", "store_id")
                .whereLikeArgument("p", "name");

        // Groups first on the promotion or product key, then on category, so a product can still
        // appear once in each of several categories.
        query.groupBy(new DatabaseQueryBuilder.QueryColumn("ap", "base_product_id").setNullFallBackColumn(new DatabaseQueryBuilder.QueryColumn("p", "external_id")));
        query.groupBy("c", "category_id");
        query.orderBy("c", "category_id")
                .orderBy("spc", "display_order");
        final String sqlQuery = query.getSQL();
        SQLiteDatabase readable = dbHelper.getReadableDatabase();
        Cursor cursor = !(readable instanceof SQLiteDatabase)
                ? readable.rawQuery(sqlQuery, args)
                : SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sqlQuery, args);
        return cursor;
    }

    /**
     * Returns every products row stocked by the store in args[0]; the other elements of args are
     * ignored. An empty args array throws ArrayIndexOutOfBoundsException, and a null args[0] is
     * bound as the text "null" by String.valueOf.
     */
    public static Cursor getRecipeMapForStore(DatabaseHelper dbHelper, String[] args){
        final String storeId = args[0];
        SQLiteDatabase readable = dbHelper.getReadableDatabase();
        // The store id is bound as a query argument
        String sql = "select * from products where external_id " +
                        "in (select id from store_product where store_id = ?)";
        String[] sqlArgs = new String[]{String.valueOf(storeId)};
        Cursor cursor = !(readable instanceof SQLiteDatabase) ?
                readable.rawQuery(sql, sqlArgs) :
                SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sql, sqlArgs);
        return cursor;
    }

    /**
     * Lists a product's size dimensions in a store with promotion swap columns. Placeholders
     * appear for ap.weekday, sp.store_id and spd's store_product_id, in the order getSQL writes
     * them.
     */
    public static Cursor getDimensions(DatabaseHelper dbHelper, String[] args) {

        final String spd = "spd";
        final String dproductId = String.format("%s_%s", "dimensions", "product_id");
        final String spproductId = String.format("%s_%s", "store_product", "id");
        final String spstoreId = String.format("%s_%s", "store_product", "store_id");
        DatabaseQueryBuilder query = DatabaseHelper.select()
                .addAllFromTable(new ProductDimension(), "d")
                .addAllFromTable(new Product(), "p")
                .addAllFromTable(new Product(), "pb")
                .addAllFromTable(new StoreProduct(), "sp")
                .addAllFromTable(new StoreProduct(), "spb");
        query.addColumn(new DatabaseQueryBuilder.QueryColumn("advertisable_promotion", "base_product_id", String.format("p_%s", "advertisable_base_product_id"), "ap").setNullFallBackValue("0"));
        query.from("dimensions", "d");
        // spd links dimensions to a store, and its store id also gates both the sp and spb joins
        // below.
        query.innerJoin("store_product_dimensions", spd).onEqual(spd, dproductId, "d", "product_id");
        query.innerJoin("store_product", "sp").onEqual("d", "product_id", "sp", "id").onEqual(spd, spstoreId, "sp", "store_id");
        query.innerJoin("products", "p").onEqual("p", "external_id", "d", "product_id");
        query.leftJoin("advertisable_promotion", "ap").onEqual("ap", "base_product_id", "p", "external_id")
                .onEqual("sp", "store_id", "ap", "store_id")
                .onEqualArgument("ap", "weekday");
        query.leftJoin("products","pb").onEqual("pb","external_id","ap","swap_product_id");
        query.leftJoin("store_product","spb").onEqual("pb","external_id","spb","id")
                .onEqual(spd, spstoreId, "spb", "store_id");
        query.whereEqualArgument("sp", "store_id")
                .whereEqualArgument(spd, spproductId);

        // Same grouping key as the other builder queries, with results sorted by ascending
        // size_code.
        query.groupBy(new DatabaseQueryBuilder.QueryColumn("ap", "base_product_id").setNullFallBackColumn(new DatabaseQueryBuilder.QueryColumn("p", "external_id")));
        query.orderByAsc("d", "size_code");
        final String sqlQuery = query.getSQL();
        SQLiteDatabase readable = dbHelper.getReadableDatabase();
        Cursor cursor = !(readable instanceof SQLiteDatabase)
                ? readable.rawQuery(sqlQuery, args)
                : SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sqlQuery, args);
        return cursor;
    }

    /**
     * Searches on long_name by default.
     */
    public static Cursor getAdvertisableSearchResults(DatabaseHelper dbHelper, String[] args) {
        return getAdvertisableSearchResults(dbHelper, "long_name", args);
    }

    /**
     * serachWithName is formatted straight into the SQL as a column name, so it must be a real
     * products column, never user text. args need seven values in order: weekday, store id, two
     * product types, pod type name, then two LIKE patterns for the base and swap names.
     */
    public static Cursor getAdvertisableSearchResults(DatabaseHelper dbHelper, String serachWithName, String[] args) {
        StringBuilder projection = new StringBuilder();
        addProductfieldsToProjection(projection);
        addStoreProductfieldsToProjection(projection);
        projection.append(
                String.format(", ifnull(ap.%1$s, 0) p_%2$s", "base_product_id",
                        "advertisable_base_product_id")
        );

        // The IN subquery is correlated: it reads sp, p and pb from the outer row, so a product
        // matches when either its own name or its swap product's name matches the pattern. Results
        // are ordered by p.name.
        String recipeListForStoreQuery = "SELECT %1$s FROM  %2$s p, %3$s sp " +
                "LEFT JOIN %5$s ap ON p.%6$s = ap.%7$s AND sp.%8$s = ap.%9$s AND ap.%10$s = ? " +
                "LEFT JOIN %2$s pb ON ( pb.%6$s = ap.%11$s ) " +
                "LEFT JOIN %3$s spb ON ( spb.%12$s = pb.%6$s AND sp.%8$s = spb.%8$s ) " +
                "WHERE  sp.%8$s = ? " +
                "AND p.%13$s IN ( ?, ? ) " +
                "AND sp.%12$s = p.%6$s " +
                "AND p.%6$s IN " +
                "(SELECT spc.%16$s  FROM   %4$s spc LEFT JOIN %20$s c on (spc.%15$s = c.%21$s)" +
                " INNER JOIN store_product_pods spp on (spc.%16$s = spp.store_product_id)" +
                " where spp.pods_sale_type_id IN (select %22$s from %23$s where %24$s IN (?)) AND spc.%14$s = sp.%8$s AND (p.%18$s LIKE ? OR pb.%18$s LIKE ? )) ORDER BY p.%19$s";

        String sqlQuery = String.format(
                recipeListForStoreQuery,
                projection.toString(),
                "products",
                "store_product",
                "store_product_category",
                "advertisable_promotion",
                "external_id",
                "base_product_id",
                "store_id",
                "store_id",
                "weekday",
                "swap_product_id",
                "id",
                "product_type",
                "store_id",
                "category_id",
                "product_id",
                "display_order",
                serachWithName,
                "name",
                "categories",
                "category_id",
                "sale_type_id",
                "pods",
                "type_name"
        );

        SQLiteDatabase readable = dbHelper.getReadableDatabase();
        Cursor cursor = !(readable instanceof SQLiteDatabase)
                ? readable.rawQuery(sqlQuery, args)
                : SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sqlQuery, args);
        return cursor;
    }

    /**
     * Checks whether a promotion maps the base product to the swap product on the weekday. It
     * returns only base_product_id, so an empty cursor means no matching row.
     */
    public static Cursor getWOTDProductMapping(DatabaseHelper dbHelper, String[] args) {

        //base_product_id=? AND swap_product_id=? AND weekday=?
        String advertisableQuery = "SELECT %1$s FROM %2$s WHERE %1$s = ? AND %3$s = ? AND %4$s = ?";
        String sqlQuery = String.format(
                advertisableQuery,
                "base_product_id",
                "advertisable_promotion",
                "swap_product_id",
                "weekday"
        );
        SQLiteDatabase readable = dbHelper.getReadableDatabase();
        Cursor cursor = !(readable instanceof SQLiteDatabase)
                ? readable.rawQuery(sqlQuery, args)
                : SQLiteInstrumentation.rawQuery((SQLiteDatabase) readable, sqlQuery, args);
        return cursor;
    }
}
