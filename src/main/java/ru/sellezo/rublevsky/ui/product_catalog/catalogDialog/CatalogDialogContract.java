/*
 * Callback through which CategoriesAdapter reports a tapped category to its dialog.
 */
package ru.sellezo.rublevsky.ui.product_catalog.catalogDialog;

import ru.sellezo.rublevsky.models.Category;

public interface CatalogDialogContract {
    void chosenCatalog(Category category);

}
