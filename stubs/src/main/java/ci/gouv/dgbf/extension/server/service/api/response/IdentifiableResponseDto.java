// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/** The identifier of what was changed or deleted. */
@Getter
@Setter
@AllArgsConstructor
public class IdentifiableResponseDto {
    @JsonbProperty("identifiant") private String identifier;
}
