// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/** The total count of matches; subclasses hold the page's datas. */
@Getter
@Setter
public abstract class AbstractGetByPageResponseDto<T> {
    @JsonbProperty("nombreTotal") private Long count;
}
