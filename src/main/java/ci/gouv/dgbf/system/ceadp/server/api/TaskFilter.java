/*
 * Task query filter that adds an activity identifier to the fields handled by
 * AbstractIdentifiableFilter, carried in a FilterDto under the key idActivite.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

public class TaskFilter extends AbstractIdentifiableFilter  {

	@Getter @Setter String activityIdentifier;

	public TaskFilter(FilterDto filter) {
		super(filter);
	}

	public TaskFilter() {
		super();
	}

	/**
	 * Reads the inherited criteria first, then the activity identifier from the same FilterDto.
	 */
	@Override
	protected void doInitialize(FilterDto filter) {
		super.doInitialize(filter);
		this.activityIdentifier = getActivityIdentifier (filter);
	}

	/**
	 * Mirror of doInitialize: writes the inherited fields, then stores the activity identifier
	 * back under idActivite.
	 */
	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setActivityIdentifier(filter, this.activityIdentifier);
	}

	/* Activity identifier */

	public static final String JSON_ACTIVITY_IDENTIFIER = "idActivite";

	public static void setActivityIdentifier(FilterDto filter, String identifier) {
		set(filter, JSON_ACTIVITY_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}

	public static String getActivityIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_ACTIVITY_IDENTIFIER));
	}
}
