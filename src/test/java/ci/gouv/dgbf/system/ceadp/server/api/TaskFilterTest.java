/*
 * Checks that TaskFilter's activity identifier survives a round trip through a FilterDto, stored
 * under the field named by JSON_ACTIVITY_IDENTIFIER, and that a filter without that field reads
 * back null.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

class TaskFilterTest {

    @Test
    void activityIdentifierGoesThroughTheFilterDto() {
        TaskFilter filter = new TaskFilter();
        filter.setActivityIdentifier("A1");
        FilterDto dto = filter.toDto();
        assertEquals("A1", dto.getFieldValueAsStringByName(TaskFilter.JSON_ACTIVITY_IDENTIFIER));
        assertEquals("A1", new TaskFilter(dto).getActivityIdentifier());
        assertNull(new TaskFilter(new FilterDto()).getActivityIdentifier());
    }
}
