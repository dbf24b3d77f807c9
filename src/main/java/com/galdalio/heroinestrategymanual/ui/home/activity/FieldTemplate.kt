/*
 * Enumerates the template dialog's field kinds as plain constants with no data of their own.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

/**
 * A field of the task template dialog, as TemplateManageActivity names them in
 * CustomTaskTemplateDialog.addFields / disabledFields.
 */
enum class FieldTemplate {
    TaskIcon, Title, Description, Type, TaskGroup, Property, Direction, TaskType
}
