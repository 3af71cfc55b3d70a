// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The named string values that a request filters on. */
@Getter
@Setter
public class FilterDto {

    @JsonbProperty("champs") private List<Field> fields = new ArrayList<>();

    public String getFieldValueAsStringByName(String name) {
        return fields == null ? null : fields.stream().filter(f -> name.equals(f.getName())).map(Field::getValueAsString).findFirst().orElse(null);
    }

    @Getter
    @Setter
    public static class Field {
        @JsonbProperty("nom") private String name;
        @JsonbProperty("valeur") private String valueAsString;
    }
}
