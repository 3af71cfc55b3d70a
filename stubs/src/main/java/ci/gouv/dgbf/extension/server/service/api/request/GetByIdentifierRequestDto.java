// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/** The identifier of what to read. */
@Getter
@Setter
public class GetByIdentifierRequestDto {
    @JsonbProperty("identifiant") private String identifier;
}
