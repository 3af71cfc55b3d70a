// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;

/** A filter read from, and written to, a {@link FilterDto}; its own criterion is the identifier. */
public abstract class AbstractIdentifiableFilter {

	@Getter @Setter String identifier;

	protected AbstractIdentifiableFilter(FilterDto filter) {
		doInitialize(filter);
	}

	protected AbstractIdentifiableFilter() {
	}

	protected void doInitialize(FilterDto filter) {
		this.identifier = getIdentifier(filter);
	}

	protected void toDto(FilterDto filter) {
		setIdentifier(filter, this.identifier);
	}

	public FilterDto toDto() {
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}

	public static final String JSON_IDENTIFIER = "identifiant";

	public static void setIdentifier(FilterDto filter, String identifier) {
		set(filter, JSON_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}

	public static String getIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_IDENTIFIER));
	}

	/** Replaces the field named so by the one that the setter fills; a field left without a value is not kept. */
	protected static void set(FilterDto filter, String name, Function<FilterDto.Field, ?> getter, Consumer<FilterDto.Field> setter) {
		FilterDto.Field field = new FilterDto.Field();
		field.setName(name);
		setter.accept(field);
		filter.getFields().removeIf(f -> name.equals(f.getName()));
		if (getter.apply(field) != null)
			filter.getFields().add(field);
	}

	protected static <T> T get(FilterDto filter, Function<FilterDto, T> function) {
		return filter == null ? null : function.apply(filter);
	}
}
