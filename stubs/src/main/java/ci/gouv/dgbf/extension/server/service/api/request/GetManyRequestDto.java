// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/** A filter and the page asked for: the index of its first element and its size. */
@Getter
@Setter
public class GetManyRequestDto {
    @JsonbProperty("filtre") private FilterDto filter;
    @JsonbProperty("indexPremier") private Integer firstIndex;
    @JsonbProperty("taille") private Integer size;
}
